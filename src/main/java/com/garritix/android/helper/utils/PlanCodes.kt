/*
 * Holds annual and monthly plan codes for four plans. Each code starts with its plan's prefix in
 * PlanConstants, for example "pu_annual" with "pu_".
 */
package com.garritix.android.helper.utils

object PlanCodes {
    // Discover
    const val DISCOVER_ANNUAL = "discover_annual"
    const val DISCOVER_MONTHLY = "discover_monthly"

    // Pro
    const val PRO_ANNUAL = "p_annual"
    const val PRO_MONTHLY = "p_monthly"

    // Pro Unlimited
    const val PRO_UNLIMITED_ANNUAL = "pu_annual"
    const val PRO_UNLIMITED_MONTHLY = "pu_monthly"

    // Land id Premium
    const val BASIC_PREMIUM_ANNUAL = "basic_premium_annual"
    const val BASIC_PREMIUM_MONTHLY = "basic_premium_monthly"
}
