/*
 * Adjusts the generic rows from LayerInfoUseCase for housing-development features. Two rows get
 * their titles replaced with injected display texts. When either price bound is present, a Price
 * row built from the feature's minimum and maximum price properties is appended at the end.
 * Property keys are lowercased with Locale.ROOT before lookup, so price_min and price_max match
 * whatever their case in the feature.
 */
package com.garritix.android.domain.map.selection.actions.layers.data

import com.mapbox.geojson.Feature
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoUseCase
import com.garritix.android.helper.findByKeyAndReplaceTitle
import com.garritix.android.helper.toStringWithTwoDecimals
import com.garritix.android.model.layer.mapright.OverlayInfoIcon
import com.garritix.android.model.layer.mapright.findIconByKeyOrNull
import com.garritix.model.map.base.MapLayerInfoData
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class HousingDevelopmentInfoUseCase @Inject constructor(
    private val getLayerInfoUseCase: GetLayerInfoUseCase,
    private val layerInfoUseCase: LayerInfoUseCase,
    @Named("HOUSING_DEVELOPMENT_BUILDER") private val builderUrlDisplayText: String,
    @Named("HOUSING_DEVELOPMENT_DEVELOPER") private val developerUrlDisplayText: String,
) {
    fun getLayerInfo(
        layerName: String,
        feature: Feature,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> = modifyHousingDevelopmentLayerInfo(layerInfoUseCase.getLayerInfo(layerName, feature, overlayInfoIcons), feature, overlayInfoIcons)

    private fun modifyHousingDevelopmentLayerInfo(defaultLayerInfo: List<MapLayerInfoData>, feature: Feature, overlayInfoIcons: List<OverlayInfoIcon>): List<MapLayerInfoData> {
        val mappedFeature = getLayerInfoUseCase.mappedFeature(feature).mapKeys { it.key.lowercase(Locale.ROOT) }
        // A missing bound is treated as "0.0", so a feature without either key shows no price
        // range.
        val maxPrice = mappedFeature[PRICE_MAX_KEY] ?: "0.0"
        // Bounds are compared as text, so a stored 0 or 0.00 counts as a real value. For example,
        // price_min 150000 with no price_max still yields a range whose upper part is formatted
        // from 0.0.
        val minPrice = mappedFeature[PRICE_MIN_KEY] ?: "0.0"
        // A price range is shown unless both bounds are "0.0"
        val finalPrice = if (maxPrice != "0.0" || minPrice != "0.0") {
            "${minPrice.toDoubleOrNull()?.toStringWithTwoDecimals()} - ${maxPrice.toDoubleOrNull()?.toStringWithTwoDecimals()}"
        } else {
            null
        }
        // toMutableList gives a new list, so the rows returned by LayerInfoUseCase are left as
        // they were. The two title replacements below are called for their effect on this copy,
        // and their return values are not used.
        val modifiedList = defaultLayerInfo.toMutableList()
        modifiedList.findByKeyAndReplaceTitle(BUILDER_URL_KEY, builderUrlDisplayText)
        modifiedList.findByKeyAndReplaceTitle(DEVELOPER_URL_KEY, developerUrlDisplayText)
        // finalPrice is either null or a non-empty range string here, so this only checks whether
        // a range was built. The row's icon is looked up under PRICE first and then under price.
        return if (finalPrice.isNullOrEmpty().not()) {
            modifiedList.apply {
                addAll(
                    listOf(
                        MapLayerInfoData(
                            title = PRICE,
                            value = finalPrice,
                            iconUrl = overlayInfoIcons.findIconByKeyOrNull(PRICE.uppercase(Locale.ROOT)) ?: overlayInfoIcons.findIconByKeyOrNull(
                                PRICE.lowercase(Locale.ROOT)
                            )
                        )
                    )
                )
            }
        } else {
            modifiedList
        }
    }



    private companion object {
        private const val PRICE = "Price"
        private const val PRICE_MAX_KEY = "price_max"
        private const val PRICE_MIN_KEY = "price_min"
        private const val BUILDER_URL_KEY = "BUILDER_UR"
        private const val DEVELOPER_URL_KEY = "COMMUNITY1"
    }
}
