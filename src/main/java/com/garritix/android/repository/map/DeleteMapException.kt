package com.garritix.android.repository.map

/**
 * The service did not delete the map.
 */
class DeleteMapException : Exception("The map could not be deleted")
