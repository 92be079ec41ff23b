/*
 * A bare exception type with no message or cause of its own.
 */
package com.garritix.android.model.user

class DeleteUserException : Exception()
