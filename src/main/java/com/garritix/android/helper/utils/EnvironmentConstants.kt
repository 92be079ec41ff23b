/*
 * Holds the suffix strings for the staging and QA environments.
 */
package com.garritix.android.helper.utils

object EnvironmentConstants {
    const val STAGING_SUFFIX = "_stg"
    const val QA_SUFFIX = "_qa"
}
