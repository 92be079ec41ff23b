/*
 * Names the destinations an event can select through its handledBy field.
 */
package com.garritix.analyticsRouter.eventhandlers

enum class AnalyticsEventHandlerType {
    LAND_ID,
    FIREBASE,
    APPS_FLYER
}
