/*
 * Exception subclass with no message, cause or extra members; only its type distinguishes it.
 */
package com.garritix.android.domain.subscription

class MissingSubscriptionPlanInfoException : Exception()
