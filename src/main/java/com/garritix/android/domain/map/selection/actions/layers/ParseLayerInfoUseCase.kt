/*
 * Turns map features selected on layers into lists of info rows, and builds the full info list
 * shown for a selection. getAllFeatures walks each layer's features and passes each one to
 * getMaprightLayerInfo, which uses the layer identifier to pick one of the injected per-layer use
 * cases and gets a display name from getLayerName. getLayersInfo then puts an optional parcel
 * block at the front of those lists. The class keeps no mutable state, so calls can come in any
 * order.
 */
package com.garritix.android.domain.map.selection.actions.layers

import com.mapbox.geojson.Feature
import com.garritix.android.domain.map.selection.actions.layers.data.FemaFloodplainLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.HousingDevelopmentInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.LayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.PipelinesLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.SoilsLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.WaterWellsLayerInfoUseCase
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.layer.mapright.Overlay
import com.garritix.android.model.layer.mapright.OverlayInfoIcon
import com.garritix.model.map.base.MapLayerInfoData
import javax.inject.Inject
import javax.inject.Singleton

@Suppress("TooManyFunctions")
@Singleton
class ParseLayerInfoUseCase @Inject constructor(
    private val waterWellsLayerInfoUseCase: WaterWellsLayerInfoUseCase,
    private val pipelinesLayerInfoUseCase: PipelinesLayerInfoUseCase,
    private val soilsLayerInfoUseCase: SoilsLayerInfoUseCase,
    private val housingDevelopmentInfoUseCase: HousingDevelopmentInfoUseCase,
    private val femaFloodplainLayerInfoUseCase: FemaFloodplainLayerInfoUseCase,
    private val layerInfoUseCase: LayerInfoUseCase
) {

    /**
     * Returns one list per feature that produced rows, in map iteration order and then feature
     * order; an empty map gives an empty list.
     */
    fun getAllFeatures(
        featuresForLayers: Map<BaseMaprightLayer, List<Feature>>,
        state: String,
        overlayInfoIcons: List<OverlayInfoIcon> = emptyList()
    ): MutableList<List<MapLayerInfoData>> {
        val totalFeaturesInfo = mutableListOf<List<MapLayerInfoData>>()
        // Only Overlay layers can receive icons: for any other layer the safe cast gives null, the
        // comparison is false, and every icon is filtered out. The String-to-Int conversion throws
        // NumberFormatException if an icon's overlayGroupId is not an integer string.
        featuresForLayers.forEach { layerFeature ->
            val iconsForLayer = overlayInfoIcons.filter { icon ->
                (layerFeature.key as? Overlay)?.let { overlay ->
                    overlay.groupId == icon.overlayGroupId.toInt()
                } == true
            }
            // Loop over each feature in the layer
            layerFeature.value.forEach { feature ->
                getMaprightLayerInfo(layerFeature.key, feature, iconsForLayer, state)
                    .also { layerInfoData ->
                        if (layerInfoData.isNotEmpty()) {
                            // Features whose layer has no handler, or whose handler returns
                            // nothing, are left out, so the output never contains empty lists.
                            totalFeaturesInfo.add(layerInfoData)
                        }
                    }
            }
        }
        return totalFeaturesInfo
    }

    /**
     * Parcel rows, when present, always come first as a single list, followed by otherLayersInfo
     * in its original order.
     */
    fun getLayersInfo(
        parcelInfo: Map<String, String>,
        otherLayersInfo: List<List<MapLayerInfoData>>
    ): MutableList<List<MapLayerInfoData>> {
        val layersInfo = mutableListOf<List<MapLayerInfoData>>()
        when {
            needsToAddsParcelsData(parcelInfo) -> {
                // Each parcel map entry becomes one row with key and value and nulls in the other
                // two slots; for example {"APN"="12-3", "Owner"="X"} gives a single list of two
                // rows.
                layersInfo.add(parcelInfo.flatMap { parcelInfoEntry ->
                    listOf(MapLayerInfoData(null, parcelInfoEntry.key, parcelInfoEntry.value, null))
                })
            }
        }
        layersInfo.addAll(otherLayersInfo)
        return layersInfo
    }

    /**
     * Returns a list of [MapLayerInfoData] objects for a [feature] of a single [layer].
     * The layer is named by calling the method [getLayerName].
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun getMaprightLayerInfo(
        layer: BaseMaprightLayer,
        feature: Feature,
        overlayInfoIcons: List<OverlayInfoIcon>,
        state: String
    ): List<MapLayerInfoData> {
        val layerName = getLayerName(layer.identifier)
        // Identifiers are matched exactly and are case-sensitive against the companion constants;
        // any unlisted identifier gives an empty list, which getAllFeatures then drops.
        return when (layer.identifier) {
            FEMA_FLOODPLAIN -> femaFloodplainLayerInfoUseCase.getLayerInfo(
                layerName,
                feature,
                overlayInfoIcons
            )
            SOILS -> soilsLayerInfoUseCase.getLayerInfo(layerName, feature, overlayInfoIcons)
            // Water wells is the only handler that also receives the state string.
            WATER_WELLS -> waterWellsLayerInfoUseCase.getLayerInfo(
                layerName,
                feature,
                overlayInfoIcons,
                state
            )
            HOUSING_DEVELOPMENTS -> housingDevelopmentInfoUseCase.getLayerInfo(
                layerName,
                feature,
                overlayInfoIcons
            )
            PIPELINES -> pipelinesLayerInfoUseCase.getLayerInfo(layerName, feature, overlayInfoIcons)
            // These layers have no dedicated parser and share the generic LayerInfoUseCase.
            POINTS_OF_INTEREST,
            WATER_DISTRICTS,
            SUBSTATIONS,
            CONSERVATION_EASEMENTS,
            FIBER_OPTIC_SERVICE,
            STATE_LANDS,
            WIND_TURBINES,
            INDEPENDENT_SYSTEM_OPERATORS,
            TRANSMISSION_LINES,
            WIND_FARMS,
            POWER_PLANTS,
            OIL_WELLS,
            SOLAR_FARMS,
            WETLANDS,
            SCHOOL_DISTRICTS_UNIFIED,
            SCHOOL_DISTRICTS_ELEMENTARY,
            SCHOOL_DISTRICTS_SECONDARY,
            MINOR_AQUIFER,
            MAJOR_AQUIFER,
            WILDERNESS,
            GMA -> layerInfoUseCase.getLayerInfo(layerName, feature, overlayInfoIcons)
            else -> emptyList()
        }
    }

    /**
     * The APN must be present, non-empty and must not end with "-". Examples: "12-34" passes,
     * "1234-" and "-" fail, and a missing key becomes "" and fails.
     */
    private fun needsToAddsParcelsData(parcelInfo: Map<String, String>): Boolean {
        val apn: String = parcelInfo[APN] ?: ""
        return !apn.endsWith(EMPTY_APN) && apn.isNotEmpty()
    }

    /**
     * Several identifiers share one display name: the three school district ids map to "School
     * Districts", and conservation easements and state lands map to "Public Lands". Unknown ids
     * get an empty name.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun getLayerName(layerIdentifier: String): String = when (layerIdentifier) {
        WATER_DISTRICTS -> "Water Districts"
        FEMA_FLOODPLAIN -> "Fema Floodplain"
        SCHOOL_DISTRICTS_UNIFIED,
        SCHOOL_DISTRICTS_SECONDARY,
        SCHOOL_DISTRICTS_ELEMENTARY -> "School Districts"
        WETLANDS -> "Wetlands"
        GMA -> "GMA"
        SOILS -> "Soils"
        POWER_PLANTS -> "Power Plants"
        OIL_WELLS -> "Oil Wells"
        SOLAR_FARMS -> "Solar Farms"
        WIND_FARMS -> "Wind Farms"
        WIND_TURBINES -> "Wind Turbines (Permitted)"
        TRANSMISSION_LINES -> "Transmission Lines"
        POINTS_OF_INTEREST -> "Points of Interest"
        WATER_WELLS -> "Water Wells"
        HOUSING_DEVELOPMENTS -> "Housing Developments"
        SUBSTATIONS -> "Substations"
        INDEPENDENT_SYSTEM_OPERATORS -> "Independent System Operators"
        FIBER_OPTIC_SERVICE -> "Fiber Optic Service"
        MINOR_AQUIFER -> "Minor Aquifer"
        MAJOR_AQUIFER -> "Major Aquifer"
        PIPELINES -> "Pipelines"
        WILDERNESS -> "Wilderness Areas"
        CONSERVATION_EASEMENTS,
        STATE_LANDS -> "Public Lands"
        else -> DEFAULT_VALUE
    }

    companion object {
        // Constants
        private const val DEFAULT_VALUE = ""

        // APN constants
        private const val APN = "APN"
        /**
         * Checked as a suffix rather than an exact match, so any APN ending with this character
         * counts as empty.
         */
        private const val EMPTY_APN = "-"

        // Layers Name IDs
        private const val WATER_DISTRICTS = "water_districts"
        /**
         * The identifier string does not follow the constant name, so layers with the identifier
         * "floodplain" go to the FEMA handler.
         */
        private const val FEMA_FLOODPLAIN = "floodplain"
        private const val GMA = "gma"
        private const val SCHOOL_DISTRICTS_UNIFIED = "school_districts_unified"
        private const val SCHOOL_DISTRICTS_ELEMENTARY = "school_districts_elementary"
        private const val SCHOOL_DISTRICTS_SECONDARY = "school_districts_secondary"
        private const val WETLANDS = "wetlands"
        private const val SOILS = "soils"
        private const val POWER_PLANTS = "power_plants"
        private const val OIL_WELLS = "oil_wells"
        private const val SOLAR_FARMS = "solar_farms"
        private const val WIND_FARMS = "wind_farms"
        private const val WIND_TURBINES = "wind_turbines"
        private const val TRANSMISSION_LINES = "transmission_lines"
        private const val POINTS_OF_INTEREST = "points_of_interest"
        private const val WATER_WELLS = "water_wells"
        private const val HOUSING_DEVELOPMENTS = "housing_developments"
        private const val PIPELINES = "pipelines"
        private const val SUBSTATIONS = "substations"
        private const val INDEPENDENT_SYSTEM_OPERATORS = "independent_system_operators"
        private const val FIBER_OPTIC_SERVICE = "fiber_optic_service"
        private const val MINOR_AQUIFER = "minor_aquifer"
        private const val MAJOR_AQUIFER = "major_aquifer"
        private const val WILDERNESS = "wilderness_areas"
        private const val CONSERVATION_EASEMENTS = "conservation_easements"
        private const val STATE_LANDS = "state_lands"
    }
}
