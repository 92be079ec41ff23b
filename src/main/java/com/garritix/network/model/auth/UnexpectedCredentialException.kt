/*
 * Declares a plain Exception subtype that carries no message and no cause.
 */
package com.garritix.network.model.auth

class UnexpectedCredentialException : Exception()
