/*
 * Plain exception subclass with no message, cause or added fields.
 */
package com.garritix.android.repository.map

class OutdatedMapException : Exception()
