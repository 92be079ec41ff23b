/*
 * Turns a map feature into display rows driven by the overlay icon definitions: a header row
 * titled with the layer name, then one row per icon whose key has a non-blank value in the
 * feature's properties, in icon order. Each value is formatted according to the icon's declared
 * type, and the icon's suffix is appended when one is set. The housing and pipeline use cases
 * start from this list and adjust individual rows afterwards.
 */
package com.garritix.android.domain.map.selection.actions.layers.data

import com.mapbox.geojson.Feature
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.LayerInfo
import com.garritix.android.helper.toStringWithTwoDecimals
import com.garritix.android.model.layer.mapright.OverlayInfoIcon
import com.garritix.model.map.base.MapLayerInfoData
import javax.inject.Inject
import kotlin.math.roundToInt

class LayerInfoUseCase @Inject constructor(private val getLayerInfoUseCase: GetLayerInfoUseCase) : LayerInfo {

    override fun getLayerInfo(
        layerName: String,
        feature: Feature,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        val result = mutableListOf<MapLayerInfoData>()
        result.add(
            MapLayerInfoData(
                title = layerName,
                value = "____________________________"
            )
        )
        val mappedFeature = getLayerInfoUseCase.mappedFeature(feature)
        result.addAll(
            overlayInfoIcons.mapNotNull { getInfoData(it, mappedFeature) }
        )
        // Keep only the first entry for each key
        return result.distinctBy { it.key }
    }

    private fun getInfoData(info: OverlayInfoIcon, properties: Map<String, String>): MapLayerInfoData? {
        // An icon without a key cannot be matched to a property, so it adds no row, and mapNotNull
        // in getLayerInfo drops the null.
        if (info.key.isNullOrBlank()) {
            return null
        }
        val value = properties[info.key]
        // A suffix is joined with one space: a value typed Double with suffix ft becomes the
        // formatted number followed by " ft". A blank suffix leaves the bare formatted value, and
        // a blank value yields no row.
        val valueWithSuffix = if (value.isNullOrBlank().not() && info.suffix.isNullOrBlank().not()) {
            "${castProperty(info.type, value!!)} ${info.suffix}"
        } else if (value.isNullOrBlank().not()) {
            castProperty(info.type, value!!)
        } else {
            null
        }
        return valueWithSuffix?.let {
            MapLayerInfoData(
                key = info.key,
                title = info.name,
                value = it,
                iconUrl = info.iconUrl,
            )
        }
    }

    private fun castProperty(infoType: String?, property: String): String {
        // Type names match case-sensitively. Integer keeps 42 as 42 and rounds 41.6 to 42. A
        // Double that fails to parse or format falls back to the raw text, and any other or null
        // type passes the text through unchanged.
        return when (infoType) {
            TYPE_DOUBLE -> {
                try {
                    property.toDouble().toStringWithTwoDecimals()
                } catch (e: Exception) {
                    property
                }
            }

            TYPE_INTEGER -> {
                when {
                    property.toIntOrNull() != null -> {
                        property.toInt().toString()
                    }

                    property.toDoubleOrNull() != null -> {
                        property.toDouble().roundToInt().toString()
                    }

                    else -> {
                        property
                    }
                }
            }

            else -> {
                property
            }
        }
    }

    private companion object {
        private const val TYPE_INTEGER = "Integer"
        private const val TYPE_DOUBLE = "Double"
    }
}
