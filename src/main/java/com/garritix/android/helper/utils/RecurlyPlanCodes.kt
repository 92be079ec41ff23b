/*
 * Holds Recurly plan codes for the same plans and terms as PlanCodes, but with hyphens in place of
 * underscores, for example "pu-annual" against "pu_annual". As a result, none of them starts with
 * a PlanConstants prefix.
 */
package com.garritix.android.helper.utils

object RecurlyPlanCodes {
    // Discover
    const val R_DISCOVER_ANNUAL = "discover-annual"
    const val R_DISCOVER_MONTHLY = "discover-monthly"

    // Pro
    const val R_PRO_ANNUAL = "p-annual"
    const val R_PRO_MONTHLY = "p-monthly"

    // Pro Unlimited
    const val R_PRO_UNLIMITED_ANNUAL = "pu-annual"
    const val R_PRO_UNLIMITED_MONTHLY = "pu-monthly"

    // Land id Premium
    const val R_BASIC_PREMIUM_ANNUAL = "basic-premium-annual"
    const val R_BASIC_PREMIUM_MONTHLY = "basic-premium-monthly"
}
