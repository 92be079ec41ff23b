/*
 * Extension helpers that classify a RevenueCat product as monthly or annual from its Google base
 * plan ID, and turn its price from micros into a decimal amount.
 */
package com.garritix.android.helper

import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.googleProduct

private const val MONTHLY = "monthly"
private const val ANNUAL = "annual"
private const val MICROS_DIVIDER = 1000000.0

fun StoreProduct.isMonthlyPlan(): Boolean {
    // Case-insensitive substring match; a non-Google product or missing base plan ID gives false.
    return this.googleProduct?.basePlanId?.lowercase()?.contains(MONTHLY) ?: false
}

fun StoreProduct.isAnnualPlan(): Boolean {
    return this.googleProduct?.basePlanId?.lowercase()?.contains(ANNUAL) ?: false
}

fun StoreProduct.getPrice(): Double {
    // For example, 4990000 micros / 1000000.0 = 4.99.
    return this.price.amountMicros / MICROS_DIVIDER
}
