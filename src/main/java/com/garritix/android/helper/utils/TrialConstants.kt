/*
 * Gives the lower and upper trial length in days: one and seven.
 */
package com.garritix.android.helper.utils

object TrialConstants {
    const val MIN_TRIAL_DAYS = 1
    const val MAX_TRIAL_DAYS = 7
}
