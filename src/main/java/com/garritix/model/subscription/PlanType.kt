/*
 * Lists the four plan tiers; entries carry no data of their own.
 */
package com.garritix.model.subscription

enum class PlanType {
    Basic,
    Premium,
    Pro,
    ProUnlimited
}
