/*
 * Lets an implementer report a feature action by supplying a map id, map type, feature type and
 * use case. The default method wraps these with the chosen action into a MapFeatureFeatureAction
 * event and invokes the use case.
 */
package com.garritix.analyticsRouter

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase

interface MapFeatureFeatureActionHandler {
    val mapId: Int
    val mapType: String
    val featureType: String
    var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    fun sendFeatureActionEvent(action: AnalyticsEvent.MapFeatureFeatureAction.Action) {
        sendAnalyticsEventUseCase.invoke(
            AnalyticsEvent.MapFeatureFeatureAction(
                mapId = mapId,
                mapType = mapType,
                featureType = featureType,
                action = action,
            )
        )
    }
}
