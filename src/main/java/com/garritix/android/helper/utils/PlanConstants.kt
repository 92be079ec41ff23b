/*
 * Holds each plan's id, display name and code prefix, plus an expired internal plan id. The
 * prefixes keep Pro and Pro Unlimited apart, because "pu_annual" does not start with "p_".
 */
package com.garritix.android.helper.utils

object PlanConstants {
    // Discover
    const val DISCOVER_ID = "discover"
    const val DISCOVER_NAME = "Discover"
    const val DISCOVER_ID_PREFIX = "discover_"

    // Pro
    const val PRO_ID = "pro"
    const val PRO_NAME = "Pro"
    const val PRO_ID_PREFIX = "p_"

    // Pro Unlimited
    const val PRO_UNLIMITED_ID = "pro-unlimited"
    const val PRO_UNLIMITED_NAME = "Pro Unlimited"
    const val PRO_UNLIMITED_ID_PREFIX = "pu_"

    // Land id Premium
    const val BASIC_ID = "basic-premium"
    const val BASIC_NAME = "Land id Premium"
    const val BASIC_PREFIX = "basic_"

    // Internal plan ID
    const val EXPIRED_INTERNAL_PLAN_ID = "Expired_internal_id"
}
