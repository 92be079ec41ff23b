package com.garritix.android.domain.map.home

/**
 * The message is optional and defaults to null when none is given.
 */
class PlanNotFoundException(message: String? = null) : Exception(message)
