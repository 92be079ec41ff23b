package com.garritix.analyticsRouter

private const val MAP = "Map"
private const val NAME = "Name"
private const val EMAIL = "User"
private const val VISIBILITY = "Visibility"

/**
 * Maps true to 1 and false to 0.
 */
internal val Boolean.bitValue: Int
    get() = if (this) 1 else 0
