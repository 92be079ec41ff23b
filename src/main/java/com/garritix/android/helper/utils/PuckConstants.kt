package com.garritix.android.helper.utils

/**
 * Holds two stop values, 0.6 and 20.0, for a scale expression.
 */
object PuckConstants {
    const val SCALE_EXPRESSION_FIRS_STOP = 0.6
    const val SCALE_EXPRESSION_SECOND_STOP = 20.0
}
