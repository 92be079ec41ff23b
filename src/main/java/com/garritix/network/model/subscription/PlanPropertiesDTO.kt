/*
 * Decodes a subscription plan's feature flags and custom-map limit from JSON with
 * kotlinx.serialization, then maps them to the domain PlanProperties through toModel. Each field
 * is nullable and has a default, so a missing key and an explicit JSON null produce different
 * values.
 */
package com.garritix.network.model.subscription

import com.garritix.model.subscription.PlanProperties
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is absent, every flag defaults to true and the map limit defaults to UNLIMITED_MAPS,
 * so an empty object `{}` grants every feature.
 */
@Serializable
data class PlanPropertiesDTO(
    @SerialName("can_create_maps_enabled") val canCreateMapsEnabled: Boolean? = true,
    @SerialName("can_use_home_map") val canUseHomeMap: Boolean? = true,
    @SerialName("can_view_profile_pin_list") val canViewProfilePinList: Boolean? = true,
    @SerialName("can_view_shared_layers") val canViewSharedLayers: Boolean? = true,
    @SerialName("drawing_features_enabled") val drawingFeaturesEnabled: Boolean? = true,
    @SerialName("driving_directions_enabled") val drivingDirectionsEnabled: Boolean? = true,
    @SerialName("map_sharing_enabled") val mapSharingEnabled: Boolean? = true,
    @SerialName("max_customs_maps") val maxCustomsMaps: Int? = UNLIMITED_MAPS,
    @SerialName("offline_map_creation_enabled") val offlineMapCreationEnabled: Boolean? = true,
    @SerialName("private_property_info_enabled") val privatePropertyInfoEnabled: Boolean? = true,
    @SerialName("share_individual_markups_enabled") val shareIndividualMarkupsEnabled: Boolean? = true
) {
    companion object {
        /**
         * Negative sentinel meaning no cap on custom maps; it is used only as the default for
         * maxCustomsMaps.
         */
        const val UNLIMITED_MAPS = -1
    }

    /**
     * Copies each field one-to-one and does not apply defaults again, so a null decoded from JSON
     * reaches PlanProperties unchanged.
     */
    fun toModel() = PlanProperties(
        canCreateMapsEnabled = canCreateMapsEnabled,
        canUseHomeMap = canUseHomeMap,
        canViewProfilePinList = canViewProfilePinList,
        canViewSharedLayers = canViewSharedLayers,
        drawingFeaturesEnabled = drawingFeaturesEnabled,
        drivingDirectionsEnabled = drivingDirectionsEnabled,
        mapSharingEnabled = mapSharingEnabled,
        maxCustomsMaps = maxCustomsMaps,
        offlineMapCreationEnabled = offlineMapCreationEnabled,
        privatePropertyInfoEnabled = privatePropertyInfoEnabled,
        shareIndividualMarkupsEnabled = shareIndividualMarkupsEnabled
    )
}
