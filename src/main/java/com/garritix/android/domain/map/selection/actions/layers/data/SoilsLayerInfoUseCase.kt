/*
 * Builds the info rows shown for a selected soils map feature: a title row, a non-irrigated
 * section (header, name, capability, subclass, class, corn rating) and an irrigated section
 * (header, capability, subclass, class). The feature is first flattened to a string map by
 * GetLayerInfoUseCase, then extractSoilsInfo picks values by trying casing variants of each key,
 * and soilsLayerInfo assembles the rows. Each row creator returns null when its value is missing,
 * so listOfNotNull drops that row. Class and subclass text comes from the injected soilsClassMap,
 * looked up by a prefix plus one character of the capability code.
 */
package com.garritix.android.domain.map.selection.actions.layers.data

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import com.mapbox.geojson.Feature
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.LayerInfo
import com.garritix.android.helper.getFirstAvailableKey
import com.garritix.android.model.layer.mapright.OverlayInfoIcon
import com.garritix.android.model.layer.mapright.findIconByKeyOrNull
import com.garritix.android.model.layer.mapright.findIconByKeysOrNull
import com.garritix.model.map.base.MapLayerInfoData
import javax.inject.Inject
import javax.inject.Named

/**
 * soilsClassMap must contain keys like "class_2" and "subclass_E" for those rows to appear. A code
 * whose key is absent simply yields no row rather than an error.
 */
class SoilsLayerInfoUseCase @Inject constructor(
    @Named("SOILS_CLASS_MAP") private val soilsClassMap: Map<String, String>,
    private val getLayerInfoUseCase: GetLayerInfoUseCase
) : LayerInfo {

    companion object {
        private const val CLASS_PREFIX = "class_"
        private const val DEFAULT_STRING = ""
        private const val SECOND_INDEX = 1
        private const val FIRST_INDEX = 0
        /**
         * Sentinel for an absent name or corn value. getClassName and getSubclassName also return
         * it, so a missing code turns into lookups of "class_default" and "subclass_default".
         */
        private const val DEFAULT_LABEL_VALUE = "default"
        private const val SUBCLASS_PREFIX = "subclass_"
        private const val NON_IRRIGATED = "(non-irrigated)"
        private const val IRRIGATED = "(irrigated)"
        private const val CORN_INFO = "Iowa Corn Suitability Rating 2 (CSR2)"
    }

    object SoilsKeys {
        // Centralized key constants shared across usages.
        const val NAME = "Name"
        const val SUBCLASS = "Subclass"
        const val CLASS_UPPERCASE = "CLASS"
        const val I_CLASS_UPPERCASE = "I_CLASS"
        const val CORN = "CORN"
        const val SUBCLASS_UPPERCASE = "SUBCLASS"

        private const val NAME_UPPERCASE = "NAME"
        private const val NAME_LOWERCASE = "name"

        // Map capability uppercase/lowercase variants to a single key set.
        const val CAPABILITY_LOWERCASE = "capability"
        private const val CAPABILITY_UPPERCASE = "CAPABILITY"
        private const val CAPACITY_UPPERCASE = "CAPACITY"
        private const val CAPACITY_LOWERCASE = "capacity"

        private const val IRRIGATED_CAPABILITY_UPPERCASE = "I_CAP"
        private const val IRRIGATED_CAPABILITY_LOWERCASE = "i_cap"

        // Casing variants of each key, looked up in this order.
        val NAME_VARIANTS = listOf(
            NAME,
            NAME_LOWERCASE,
            NAME_UPPERCASE
        )

        /**
         * Both the "capacity" and "capability" spellings are accepted, tried in this order. The
         * same list also selects the capability icon.
         */
        val CAPACITY_VARIANTS = listOf(
            CAPACITY_LOWERCASE,
            CAPACITY_UPPERCASE,
            CAPABILITY_UPPERCASE,
            CAPABILITY_LOWERCASE
        )

        val IRRIGATED_CAPABILITY_VARIANTS = listOf(
            IRRIGATED_CAPABILITY_LOWERCASE,
            IRRIGATED_CAPABILITY_UPPERCASE
        )
    }

    override fun getLayerInfo(
        layerName: String,
        feature: Feature,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> = buildList {
        // The underscores value acts as a visual separator under the layer title.
        add(MapLayerInfoData(title = layerName, value = "____________________________"))
        // The steps run in a fixed order: map the feature, extract SoilsInfo, then build the
        // section rows.
        addAll(soilsLayerInfo(extractSoilsInfo(getLayerInfoUseCase.mappedFeature(feature)), overlayInfoIcons))
    }

    /**
     * name and corn use the "default" sentinel when missing, while both capability fields use
     * null.
     */
    data class SoilsInfo(
        val name: String = DEFAULT_LABEL_VALUE,
        val capability: String? = null,
        val capabilityIrrigated: String? = null,
        val corn: String = DEFAULT_LABEL_VALUE
    )

    private fun extractSoilsInfo(rawInfo: Map<String, String>): SoilsInfo {
        /**
         * Whatever getFirstAvailableKey yields for the first matching variant is stored as-is. A
         * null result makes the name fall back to the sentinel.
         */
        val nameKey = rawInfo.getFirstAvailableKey(SoilsKeys.NAME_VARIANTS)
        val capabilityKey = rawInfo.getFirstAvailableKey(SoilsKeys.CAPACITY_VARIANTS)
        val irrigatedCapabilityKey =
            rawInfo.getFirstAvailableKey(SoilsKeys.IRRIGATED_CAPABILITY_VARIANTS)

        return SoilsInfo(
            name = nameKey ?: DEFAULT_LABEL_VALUE,
            capability = capabilityKey,
            capabilityIrrigated = irrigatedCapabilityKey,
            corn = rawInfo[SoilsKeys.CORN] ?: DEFAULT_LABEL_VALUE
        )
    }

    /**
     * Argument order is display order. A section header is emitted only when its shouldShow check
     * passes, but the rows after it are checked individually.
     */
    private fun soilsLayerInfo(soilsInfo: SoilsInfo, overlayInfoIcons: List<OverlayInfoIcon>): List<MapLayerInfoData> =
        listOfNotNull(
            createSectionHeader(soilsInfo, isIrrigated = false),
            createNameInfo(soilsInfo.name, overlayInfoIcons),
            createCapabilityInfo(soilsInfo.capability, overlayInfoIcons, NON_IRRIGATED),
            createSubclassInfo(soilsInfo.capability, overlayInfoIcons, NON_IRRIGATED),
            createClassInfo(soilsInfo.capability, overlayInfoIcons),
            createCornInfo(soilsInfo.corn, overlayInfoIcons),

            createSectionHeader(soilsInfo, isIrrigated = true),
            createCapabilityInfo(soilsInfo.capabilityIrrigated, overlayInfoIcons, IRRIGATED),
            createSubclassInfo(soilsInfo.capabilityIrrigated, overlayInfoIcons, IRRIGATED),
            createClassInfo(soilsInfo.capabilityIrrigated, overlayInfoIcons, isIrrigated = true)
        )

    // region Info creators
    private fun createNameInfo(name: String, icons: List<OverlayInfoIcon>): MapLayerInfoData? =
        name.takeIf { it != DEFAULT_LABEL_VALUE }?.let {
            MapLayerInfoData(
                title = SoilsKeys.NAME,
                value = name,
                iconUrl = icons.findIconByKeysOrNull(SoilsKeys.NAME_VARIANTS)
            )
        }

    private fun createCapabilityInfo(
        capability: String?,
        icons: List<OverlayInfoIcon>,
        irrigatedType: String
    ): MapLayerInfoData? =
        capability?.takeIf { it.isNotEmpty() }?.let {
            // Produces titles such as "Capability (non-irrigated)". A null or empty capability
            // gives no row.
            MapLayerInfoData(
                title = SoilsKeys.CAPABILITY_LOWERCASE.capitalize(Locale.current) + " $irrigatedType",
                value = capability,
                iconUrl = icons.findIconByKeysOrNull(SoilsKeys.CAPACITY_VARIANTS)
            )
        }

    private fun createSubclassInfo(
        capability: String?,
        icons: List<OverlayInfoIcon>,
        irrigatedType: String
    ): MapLayerInfoData? {
        // For capability "2e" the subclass name is "E", the lookup key is "subclass_E" and the
        // title is "Subclass E (non-irrigated)". A code shorter than two characters looks up
        // "subclass_default".
        val subclassName = capability.getSubclassName()
        return soilsClassMap[SUBCLASS_PREFIX + subclassName]?.let {
            MapLayerInfoData(
                title = "${SoilsKeys.SUBCLASS} $subclassName $irrigatedType",
                value = it,
                iconUrl = icons.findIconByKeyOrNull(SoilsKeys.SUBCLASS_UPPERCASE)
            )
        }
    }

    private fun createClassInfo(
        capability: String?,
        icons: List<OverlayInfoIcon>,
        isIrrigated: Boolean = false
    ): MapLayerInfoData? {
        val className = capability.getClassName()
        return soilsClassMap[CLASS_PREFIX + className]?.let {
            // The class row has an empty title and shows only the mapped description. Its icon key
            // is I_CLASS for the irrigated section and CLASS otherwise.
            MapLayerInfoData(
                title = DEFAULT_STRING,
                value = it,
                iconUrl =
                icons.findIconByKeyOrNull(
                    if (isIrrigated) SoilsKeys.I_CLASS_UPPERCASE else SoilsKeys.CLASS_UPPERCASE
                )
            )
        }
    }

    private fun createCornInfo(corn: String, icons: List<OverlayInfoIcon>): MapLayerInfoData? =
        corn.takeIf { it != DEFAULT_LABEL_VALUE }?.let {
            MapLayerInfoData(
                title = CORN_INFO,
                value = corn,
                iconUrl = icons.findIconByKeyOrNull(SoilsKeys.CORN)
            )
        }

    /**
     * Takes the first character as-is, so "2e" gives "2". Null or empty input gives the sentinel.
     */
    private fun String?.getClassName(): String = this?.getOrNull(FIRST_INDEX)?.toString() ?: DEFAULT_LABEL_VALUE

    /**
     * Takes the second character and upper-cases it, so "2e" gives "E". For null, a one-character
     * string or an empty string it returns the sentinel.
     */
    private fun String?.getSubclassName(): String =
        this?.getOrNull(SECOND_INDEX)?.toString()?.uppercase() ?: DEFAULT_LABEL_VALUE

    /**
     * Returns null when its section has nothing to show, so listOfNotNull removes the header.
     */
    private fun createSectionHeader(soilsInfo: SoilsInfo, isIrrigated: Boolean): MapLayerInfoData? =
        if (if (isIrrigated) soilsInfo.shouldShowIrrigatedSection() else soilsInfo.shouldShowNonIrrigatedSection()) {
            MapLayerInfoData(
                title = if (isIrrigated) "Irrigated" else "Non-Irrigated",
                value = "____________________________"
            )
        } else {
            null
        }

    /**
     * The name does not count here, so a feature with only a name shows the name row without a
     * Non-Irrigated header. Any non-empty capability or a corn value triggers the header.
     */
    private fun SoilsInfo.shouldShowNonIrrigatedSection(): Boolean =
        this.capability?.isNotEmpty() == true ||
            this.capability.getClassName() != DEFAULT_LABEL_VALUE ||
            this.capability.getSubclassName() != DEFAULT_LABEL_VALUE ||
            this.corn != DEFAULT_LABEL_VALUE

    /**
     * Corn is not checked because the irrigated section has no corn row.
     */
    private fun SoilsInfo.shouldShowIrrigatedSection(): Boolean =
        this.capabilityIrrigated?.isNotEmpty() == true ||
            this.capabilityIrrigated.getClassName() != DEFAULT_LABEL_VALUE ||
            this.capabilityIrrigated.getSubclassName() != DEFAULT_LABEL_VALUE
    // endregion
}
