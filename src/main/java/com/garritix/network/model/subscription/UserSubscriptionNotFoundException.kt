/*
 * Signals only by its type that a user's subscription was not found, with no message or cause
 * attached.
 */
package com.garritix.network.model.subscription

class UserSubscriptionNotFoundException : Exception()
