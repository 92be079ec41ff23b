/*
 * Declares an exception with no message that pairs an ownership flag with an error category.
 * Because it is a data class, two instances are equal when both values match.
 */
package com.garritix.android.domain.map.exception

data class SharedMapSubscriptionException(
    val isOwner: Boolean,
    val errorType: ShareMapSubscriptionErrorType,
) : Exception()
