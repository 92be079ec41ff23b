package com.garritix.android.helper.utils

/**
 * Holds two keys, one for location result data and one for its type.
 */
object ResultConstants {

    const val LOCATION_RESULT_DATA = "LOCATION_RESULT_DATA"
    const val LOCATION_RESULT_TYPE = "LOCATION_RESULT_TYPE"
}
