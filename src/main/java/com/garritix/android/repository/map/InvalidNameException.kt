package com.garritix.android.repository.map

/**
 * A map cannot be created without a name.
 */
class InvalidNameException : Exception("The map name is empty")
