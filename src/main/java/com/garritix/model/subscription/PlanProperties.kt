package com.garritix.model.subscription

/**
 * What a subscription plan allows. Null means the backend did not say; maxCustomsMaps is -1 for
 * no limit. PlanProperties() is a plan whose properties are all unknown.
 */
data class PlanProperties(
    val canCreateMapsEnabled: Boolean? = null,
    val canUseHomeMap: Boolean? = null,
    val canViewProfilePinList: Boolean? = null,
    val canViewSharedLayers: Boolean? = null,
    val drawingFeaturesEnabled: Boolean? = null,
    val drivingDirectionsEnabled: Boolean? = null,
    val mapSharingEnabled: Boolean? = null,
    val maxCustomsMaps: Int? = null,
    val offlineMapCreationEnabled: Boolean? = null,
    val privatePropertyInfoEnabled: Boolean? = null,
    val shareIndividualMarkupsEnabled: Boolean? = null
)
