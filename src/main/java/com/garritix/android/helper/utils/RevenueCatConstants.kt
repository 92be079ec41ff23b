package com.garritix.android.helper.utils

/**
 * Holds field names for a RevenueCat subscriber, its subscriptions and period type, plus the
 * period value "trial".
 */
object RevenueCatConstants {
    const val SUBSCRIBER_KEY = "subscriber"
    const val SUBSCRIPTIONS_KEY = "subscriptions"
    const val PERIOD_TYPE_KEY = "period_type"
    const val PERIOD_TYPE_TRIAL = "trial"
}
