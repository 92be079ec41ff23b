/*
 * Declares an enum of four categories that SharedMapSubscriptionException carries to describe a
 * failure.
 */
package com.garritix.android.domain.map.exception

enum class ShareMapSubscriptionErrorType {
    UNKNOWN,
    EXPIRED,
    DOWNGRADE_DISCOVER,
    DOWNGRADE_PRO,
}
