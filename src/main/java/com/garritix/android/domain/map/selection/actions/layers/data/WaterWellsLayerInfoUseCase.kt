/*
 * Builds the rows of an info panel for a water-well map feature. The injected GetLayerInfoUseCase
 * turns the Feature into a property map; the four-argument getLayerInfo puts a header row first
 * and then picks one state-specific builder by exact state name, falling back to a generic
 * builder. Each builder reads properties under that state's own key spellings, substitutes
 * DEFAULT_VALUE for missing ones and attaches an icon looked up in overlayInfoIcons. Some builders
 * drop rows whose value is missing, while others always return a fixed number of rows. All
 * property keys, row titles and unit suffixes are constants in the companion object.
 */
package com.garritix.android.domain.map.selection.actions.layers.data

import com.mapbox.geojson.Feature
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.LayerInfo
import com.garritix.android.model.layer.mapright.OverlayInfoIcon
import com.garritix.android.model.layer.mapright.findIconByKeyOrNull
import com.garritix.model.map.base.MapLayerInfoData
import javax.inject.Inject

/**
 * Holds no mutable state of its own. Each call builds a fresh list from its arguments, so one
 * instance can serve any number of features and states in turn.
 */
class WaterWellsLayerInfoUseCase @Inject constructor(
    private val getLayerInfoUseCase: GetLayerInfoUseCase
) : LayerInfo {
    /**
     * The three-argument form adds no logic here. It hands the call to the default implementation
     * in LayerInfo through super and returns that result unchanged, so the state-specific rows
     * below are only produced by the four-argument overload.
     */
    override fun getLayerInfo(
        layerName: String,
        feature: Feature,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        return super.getLayerInfo(layerName, feature, overlayInfoIcons)
    }

    /**
     * Result order is fixed: the header row always comes first, then the rows from exactly one
     * state builder. With an unknown state the result still has the header plus the generic rows,
     * so the list is never empty.
     */
    override fun getLayerInfo(
        layerName: String,
        feature: Feature,
        overlayInfoIcons: List<OverlayInfoIcon>,
        state: String
    ): List<MapLayerInfoData> {
        // A mutable list is used so the header can be added before the state rows are appended
        // with addAll.
        val mutableList = mutableListOf<MapLayerInfoData>()
        // Header row: layer name followed by a separator line
        val layerNameItem = MapLayerInfoData(
            title = layerName,
            value = "____________________________",
            iconUrl = null
        )
        mutableList.add(layerNameItem)
        // The map is typed String to nullable String, so each builder must handle both an absent
        // key and a key mapped to null. Most builders do this by falling back to DEFAULT_VALUE
        // with the elvis operator.
        val data = mutableMapOf<String, String?>()
        // Keys in this map are whatever mappedFeature produces from the feature's properties. The
        // builders look them up by exact spelling, which is why nearly every state has its own
        // constant for the same kind of value.
        data.putAll(getLayerInfoUseCase.mappedFeature(feature))
        // The match is an exact, case-sensitive string comparison against full state names. For
        // example, "texas" or "TX" do not match "Texas" and fall through to getDefaultInfo.
        val stateInfo = when (state) {
            "Nevada" -> {
                getNevadaInfo(data, overlayInfoIcons)
            }

            "Montana" -> {
                getMontanaInfo(data, overlayInfoIcons)
            }

            "Missouri" -> {
                getMissouriInfo(data, overlayInfoIcons)
            }

            "Colorado" -> {
                getColoradoInfo(data, overlayInfoIcons)
            }

            "Idaho" -> {
                getIdahoInfo(data, overlayInfoIcons)
            }

            "Texas" -> {
                getTexasInfo(data, overlayInfoIcons)
            }

            "Kentucky" -> {
                getKentuckyInfo(data, overlayInfoIcons)
            }

            "Arizona" -> {
                getArizonaInfo(data, overlayInfoIcons)
            }

            "New York" -> {
                getNewYorkInfo(data, overlayInfoIcons)
            }

            "California" -> {
                getCaliforniaInfo(data, overlayInfoIcons)
            }

            else -> {
                // Any state without its own builder, including a blank or unexpected name, gets
                // the generic layout.
                getDefaultInfo(data, overlayInfoIcons)
            }
        }
        // The state rows are appended after the header in the order each builder lists them. That
        // order is the display order.
        mutableList.addAll(stateInfo)
        return mutableList
    }

    /**
     * Generic layout. The well number and depth rows are always kept. The water level, yield,
     * diameter and pump type rows are dropped when their value is missing.
     */
    private fun getDefaultInfo(
        data: Map<String, String?>,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        // Each lookup falls back to DEFAULT_VALUE, and the takeIf checks below compare against
        // that same constant. A property whose value equals DEFAULT_VALUE is therefore treated as
        // missing and its row is dropped.
        val measurementValue: String = data[WATER_LEVEL] ?: DEFAULT_VALUE
        val yieldValue: String = data[YIELD] ?: DEFAULT_VALUE
        val diameter: String = data[DIAMETER] ?: DEFAULT_VALUE
        val pumpTypeValue: String = data[PUMP_TYPE] ?: DEFAULT_VALUE

        // Each conditional row is wrapped in takeIf, which yields null when the check fails, and
        // listOfNotNull removes those nulls. For example, water level "150" gives a row valued
        // "150 ft", and yield "12" gives "12  GPM" with two spaces from the template. When the
        // water level is absent, that row does not appear at all.
        return listOfNotNull(
            MapLayerInfoData(
                title = STATE_WELL_KEY,
                value = data[WELL_REP_NUM] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WELL_REPORT)
            ),
            MapLayerInfoData(
                title = WATER_LEVEL_KEY,
                value = "$measurementValue $FEET",
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WATER_LEVEL_ARIZONA.lowercase())
            ).takeIf { measurementValue != DEFAULT_VALUE },
            MapLayerInfoData(
                title = WELL_DEPTH_KEY,
                value = data[WELL_DEPTH] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WELL_DEPTH.lowercase())
            ),
            MapLayerInfoData(
                title = YIELD_KEY,
                value = if (yieldValue != DEFAULT_VALUE) "$yieldValue  $GPM" else DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(YIELD_GPM)
            ).takeIf { yieldValue != DEFAULT_VALUE },
            MapLayerInfoData(
                title = DIAMETER_KEY,
                value = if (diameter != DEFAULT_VALUE) "$diameter $INCHES" else DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(DIAMETER.lowercase())
            ).takeIf { diameter != DEFAULT_VALUE },
            MapLayerInfoData(
                title = PUMP_TYPE_KEY,
                value = pumpTypeValue,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(PUMP_TYPE_ARIZONA.lowercase())
            ).takeIf { pumpTypeValue != DEFAULT_VALUE }
        )
    }

    /**
     * Nevada layout. The well log and drill depth rows are always present. The yield and casing
     * diameter rows are kept only when a value exists, and they get GPM and inch suffixes.
     */
    private fun getNevadaInfo(
        data: Map<String, String?>,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        // Nevada's yield is read from the lower-case key YIELD_NEVADA and its diameter from
        // CSNG_DIAMETER_KEY. The generic YIELD and DIAMETER keys are not consulted here.
        val yieldValue: String = data[YIELD_NEVADA] ?: DEFAULT_VALUE
        val diameter: String = data[CSNG_DIAMETER_KEY] ?: DEFAULT_VALUE

        // The icon for the first row is looked up with the same constant used as the data key,
        // WELLLOG_KEY. The diameter row uses DIAMETER lowercased, which is "diameter".
        return listOfNotNull(
            MapLayerInfoData(
                title = STATE_WELL_KEY,
                value = data[WELLLOG_KEY] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WELLLOG_KEY)
            ),
            MapLayerInfoData(
                title = WELL_DEPTH_KEY,
                value = data[DEPTH_DRILL] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(DEPTH_DRILL)
            ),
            MapLayerInfoData(
                title = YIELD_KEY,
                value = if (yieldValue != DEFAULT_VALUE) "$yieldValue  $GPM" else DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(YIELD_GPM)
            ).takeIf { yieldValue != DEFAULT_VALUE },
            MapLayerInfoData(
                title = DIAMETER_KEY,
                value = if (diameter != DEFAULT_VALUE) "$diameter $INCHES" else DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(DIAMETER.lowercase())
            ).takeIf { diameter != DEFAULT_VALUE },
        )
    }

    /**
     * Colorado layout. Up to seven rows are built. Well depth gets a "ft" suffix and yield a "GPM"
     * suffix, and both rows are dropped when missing. The receipt, static water level and
     * more-info rows always appear.
     */
    private fun getColoradoInfo(
        data: Map<String, String?>,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        // Only well depth and yield are held in locals, because only their rows need both the unit
        // suffix and the presence check.
        val yieldValue: String = data[YIELD] ?: DEFAULT_VALUE
        val wellDepth: String = data[WELLDEPTH_COLORADO] ?: DEFAULT_VALUE

        // The permit and WDID rows pass data[PERMIT] and data[WDID] without an elvis fallback.
        // Their value is null whenever the key is absent or mapped to null, so they never show
        // DEFAULT_VALUE. The static-water-level row uses the literal title "Static WL".
        return listOfNotNull(
            MapLayerInfoData(
                title = RECEIPT_KEY,
                value = data[RECEIPT] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(RECEIPT.lowercase())
            ),
            MapLayerInfoData(
                title = PERMIT_KEY,
                value = data[PERMIT],
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(PERMIT_KEY.lowercase())
            ),
            MapLayerInfoData(
                title = WDID_KEY,
                value = data[WDID],
                iconUrl = overlayInfoIcons.findIconByKeyOrNull("Wdid".lowercase())
            ),
            MapLayerInfoData(
                title = WELL_DEPTH_KEY,
                value = if (wellDepth != DEFAULT_VALUE) "$wellDepth $FEET" else DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(DEPTH_DRILL)
            ).takeIf { wellDepth != DEFAULT_VALUE },
            MapLayerInfoData(
                title = YIELD_KEY,
                value = if (yieldValue != DEFAULT_VALUE) "$yieldValue  $GPM" else DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(YIELD_GPM)
            ).takeIf { yieldValue != DEFAULT_VALUE },
            MapLayerInfoData(
                title = "Static WL",
                value = data[STATIC_WL] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(STATIC_WL)
            ),
            MapLayerInfoData(
                title = MORE_INFO_KEY,
                value = data[MORE_INFO] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(MORE_INFO)
            )
        )
    }

    /**
     * Arizona layout. Seven rows are possible, and only the well depth row is dropped when
     * missing. Depth gets a "ft" suffix. The water level, casing and pump type values are shown
     * exactly as stored, with no unit.
     */
    private fun getArizonaInfo(
        data: Map<String, String?>,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        // PROGRAM is read twice: once here for the combined registry value and once in the first
        // row. Both reads fall back to DEFAULT_VALUE in the same way.
        val weLLDepthValue: String = data[WELLDEPTH] ?: DEFAULT_VALUE
        val programValue: String = data[PROGRAM] ?: DEFAULT_VALUE
        val registryValue: String = data[REGISTRY] ?: DEFAULT_VALUE

        // The registry row joins program and registry with " - ". For example, PROGRAM "55" and
        // REGISTRY_I "601234" give "55 - 601234". If either is missing, DEFAULT_VALUE fills that
        // side and the row is still shown.
        return listOfNotNull(
            MapLayerInfoData(
                title = PROGRAM_KEY,
                value = data[PROGRAM] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(PROGRAM.lowercase())
            ),
            MapLayerInfoData(
                title = REGISTRY_ID_KEY,
                value = "$programValue - $registryValue",
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(REGISTRY_ID)
            ),
            MapLayerInfoData(
                title = WELL_DEPTH_KEY,
                value = if (weLLDepthValue != DEFAULT_VALUE) "$weLLDepthValue $FEET" else DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(DEPTH_DRILL)
            ).takeIf { weLLDepthValue != DEFAULT_VALUE },
            MapLayerInfoData(
                title = WATER_LEVEL_KEY,
                value = data[WATER_LEVEL_ARIZONA] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WATER_LEVEL_ARIZONA.lowercase())
            ),
            MapLayerInfoData(
                title = CASING_DEPTH_KEY,
                value = data[CASING_DEP] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(CASING_DEP.lowercase())
            ),
            MapLayerInfoData(
                title = CASING_DIA_KEY,
                value = data[CASING_DIA] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(CASING_DIA.lowercase())
            ),
            MapLayerInfoData(
                title = PUMP_TYPE_KEY,
                value = data[PUMP_TYPE_ARIZONA] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(PUMP_TYPE_ARIZONA.lowercase())
            )
        )
    }

    /**
     * Montana layout. It returns exactly six rows in fixed order and never drops one. Missing
     * values display DEFAULT_VALUE and none get unit suffixes.
     */
    private fun getMontanaInfo(
        data: Map<String, String?>,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        // The GWICID row borrows the icon looked up by PROGRAM lowercased, which is "program".
        // YIELD_GPM here serves as both the data key and the icon key.
        return listOf(
            MapLayerInfoData(
                title = GWICID_KEY,
                value = data[GWICID] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(PROGRAM.lowercase())
            ),
            MapLayerInfoData(
                title = TOTAL_DEPTH_KEY,
                value = data[TOTAL_DEPTH] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(TOTAL_DEPTH)
            ),
            MapLayerInfoData(
                title = STATIC_WATER_LEVEL_KEY,
                value = data[SWL] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(SWL)
            ),
            MapLayerInfoData(
                title = STATUS_KEY,
                value = data[STATUS] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(STATUS)
            ),
            MapLayerInfoData(
                title = REPORT_URL_KEY,
                value = data[REPORT_LIN] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(REPORT_LIN)
            ),
            MapLayerInfoData(
                title = WELL_YIELD_KEY,
                value = data[YIELD_GPM] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(YIELD_GPM)
            )
        )
    }

    /**
     * California layout. It returns exactly five rows with raw values and no unit suffixes. The
     * depth row reads TOTAL_COMPL and the yield row reads WELL_YIELD.
     */
    private fun getCaliforniaInfo(
        data: Map<String, String?>,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        // Icon keys are mostly the data keys lowercased, for example WCR_NUMBER becomes
        // "wcrnumber". The static water level row uses SWL lowercased, and the yield row uses
        // YIELD_GPM.
        return listOf(
            MapLayerInfoData(
                title = WRC_NUMBER_KEY,
                value = data[WCR_NUMBER] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WCR_NUMBER.lowercase())
            ),
            MapLayerInfoData(
                title = WELL_DEPTH_KEY,
                value = data[TOTAL_COMPL] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(TOTAL_COMPL.lowercase())
            ),
            MapLayerInfoData(
                title = CASING_DIA_KEY,
                value = data[CASING_DIAMETER] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(CASING_DIAMETER.lowercase())
            ),
            MapLayerInfoData(
                title = STATIC_WATER_LEVEL_KEY,
                value = data[STATIC_WATER_LEVEL] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(SWL.lowercase())
            ),
            MapLayerInfoData(
                title = WELL_YIELD_KEY,
                value = data[WELL_YIELD] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(YIELD_GPM)
            )
        )
    }

    /**
     * Idaho layout. It returns exactly six rows without dropping any. The last row shows the
     * WellDocs property under the title "URL" and borrows the "moreinfo" icon key.
     */
    private fun getIdahoInfo(
        data: Map<String, String?>,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        // The static-water-level row reads STATIC_WATER_LEVEL_IDAHO but looks up its icon with
        // STATIC_WATER_LEVEL lowercased. The two constants hold the same string, so both resolve
        // to the same key text.
        return listOf(
            MapLayerInfoData(
                title = WELL_ID_KEY,
                value = data[WELL_ID] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WELL_ID.lowercase())
            ),
            MapLayerInfoData(
                title = PERMIT_ID_KEY,
                value = data[PERMIT_ID] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(PERMIT_ID.lowercase())
            ),
            MapLayerInfoData(
                title = STATIC_WATER_LEVEL_KEY,
                value = data[STATIC_WATER_LEVEL_IDAHO] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(STATIC_WATER_LEVEL.lowercase())
            ),
            MapLayerInfoData(
                title = TOTAL_DEPTH_KEY,
                value = data[TOTAL_DEPTH_IDAHO] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(TOTAL_DEPTH)
            ),
            MapLayerInfoData(
                title = CASING_DIA_KEY,
                value = data[CASING_DIAMETER_IDAHO] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(CASING_DIAMETER_IDAHO.lowercase())
            ),
            MapLayerInfoData(
                title = URL_KEY,
                value = data[WELL_DOCS] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(MORE_INFO.lowercase())
            )
        )
    }

    /**
     * Kentucky layout. It always returns exactly two rows: the AKGWA identifier with the "WellID"
     * icon key passed as is, and the Type value, whose title spells out the W and M codes.
     */
    private fun getKentuckyInfo(
        data: Map<String, String?>,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        // Each lookup falls back to DEFAULT_VALUE, so both rows appear even when the feature lacks
        // these properties.
        return listOf(
            MapLayerInfoData(
                title = ID_NUMBER_KEY,
                value = data[AKGWA] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WELL_ID)
            ),
            MapLayerInfoData(
                title = TYPE_KEY,
                value = data[TYPE] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(TYPE.lowercase())
            )
        )
    }

    /**
     * Missouri layout. It returns exactly five rows with raw values. The upper-case keys
     * TOTAL_DPTH and SWL are used here, while the icons are looked up with the lower-case variants
     * TOTAL_DEPTH_DEFAULT and SWL.
     */
    private fun getMissouriInfo(
        data: Map<String, String?>,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        // Row order is fixed: reference number, certificate number, total depth, static water
        // level, then well yield.
        return listOf(
            MapLayerInfoData(
                title = REF_NUM_KEY,
                value = data[REF_NUM] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(REF_NUM.lowercase())
            ),
            MapLayerInfoData(
                title = CERT_NUM_KEY,
                value = data[CERT_NUM] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(CERT_NUM.lowercase())
            ),
            MapLayerInfoData(
                title = TOTAL_DEPTH_KEY,
                value = data[TOTAL_DEPTH_MISSOURI] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(TOTAL_DEPTH_DEFAULT)
            ),
            MapLayerInfoData(
                title = STATIC_WATER_LEVEL_KEY,
                value = data[SWL_MI] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(SWL)
            ),
            MapLayerInfoData(
                title = WELL_YIELD_KEY,
                value = data[WELL_YIELD_MISSOURI] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WELL_YIELD_MISSOURI.lowercase())
            )
        )
    }

    /**
     * New York layout. It returns exactly three rows. The yield row uses the YIELD constant as its
     * title and as its icon key, while its value comes from YIELD_NY.
     */
    private fun getNewYorkInfo(
        data: Map<String, String?>,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        // Missing values show DEFAULT_VALUE and no unit suffix is added to depth or yield.
        return listOf(
            MapLayerInfoData(
                title = ID_NY_KEY,
                value = data[ID_NY] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WELL_ID)
            ),
            MapLayerInfoData(
                title = WELL_DEPTH_KEY,
                value = data[WELL_DEPTH_NY] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WELL_DEPTH_NY.lowercase())
            ),
            MapLayerInfoData(
                title = YIELD,
                value = data[YIELD_NY] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(YIELD)
            )
        )
    }

    /**
     * Texas layout. It returns exactly six rows. The last row shows the URL property under the
     * More Info title, with its icon looked up by WELL_DOCS lowercased. For example, Yield "30"
     * gives "30 GPM", and Diameter "6" gives "6 in".
     */
    private fun getTexasInfo(
        data: Map<String, String?>,
        overlayInfoIcons: List<OverlayInfoIcon>
    ): List<MapLayerInfoData> {
        // Texas rows are never dropped. The yield and diameter rows append the unit suffix only
        // when the value is present, and otherwise show DEFAULT_VALUE.
        return listOf(
            MapLayerInfoData(
                title = WELL_REPORT_KEY,
                value = data[WELL_REPORT_TEXAS] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WELL_REPORT)
            ),
            MapLayerInfoData(
                title = WELL_DEPTH_KEY,
                value = data[WELL_DEPTH] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WELL_DEPTH.lowercase())
            ),
            MapLayerInfoData(
                title = YIELD,
                value = data[YIELD_TEXAS]?.let { "$it GPM" } ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(YIELD_GPM)
            ),
            MapLayerInfoData(
                title = DIAMETER_KEY,
                value = data[WELL_DIAMETER_TEXAS]?.let { "$it $INCHES" } ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(DIAMETER.lowercase())
            ),
            MapLayerInfoData(
                title = PUMP_TYPE_KEY,
                value = data[PUMP_TYPE_TEXAS] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(PUMP_TYPE_ARIZONA.lowercase())
            ),
            MapLayerInfoData(
                title = MORE_INFO_KEY,
                value = data[URL_KEY] ?: DEFAULT_VALUE,
                iconUrl = overlayInfoIcons.findIconByKeyOrNull(WELL_DOCS.lowercase())
            )
        )
    }

    /**
     * Constants whose names end in KEY are mostly display titles and the others mostly property
     * names, but some KEY constants, such as WELLLOG_KEY, CSNG_DIAMETER_KEY and URL_KEY, are used
     * as property names. Check each usage before renaming or editing a value.
     */
    companion object {
        // Keys
        private const val WELLLOG_KEY = "well_log"
        /**
         * The string values must match the feature property names exactly as mappedFeature emits
         * them, including truncated and mixed-case spellings.
         */
        private const val AKGWA = "AKGWA"
        private const val CASING_DEP = "CASING_DEP"
        private const val CASING_DEPTH_KEY = "Casing Depth"
        private const val CASING_DIA = "CASING_DIA"
        /**
         * CASING_DIAMETER and CASING_DIAMETER_IDAHO hold the same string, so changing one does not
         * change the other even though they read the same property text.
         */
        private const val CASING_DIAMETER = "CasingDiam"
        private const val CASING_DIAMETER_IDAHO = "CasingDiam"
        private const val CASING_DIA_KEY = "Casing diameter"
        private const val CERT_NUM = "CERT_NUM"
        private const val CERT_NUM_KEY = "Certificate Number"
        private const val CSNG_DIAMETER_KEY = "csng_diame"
        /**
         * This constant is both the fallback for missing properties and the marker that the takeIf
         * checks and suffix conditions compare against. Changing it changes which rows get dropped
         * and which values get units.
         */
        private const val DEFAULT_VALUE = ""
        private const val DEPTH_DRILL = "depth_drill"
        private const val DIAMETER = "Diameter"
        private const val DIAMETER_KEY = "Diameter"
        /**
         * FEET, GPM and INCHES are appended after a space in string templates. Texas writes "GPM"
         * literally rather than through this constant.
         */
        private const val FEET = "ft"
        private const val GPM = "GPM"
        private const val GWICID = "gwicid"
        private const val GWICID_KEY = "GWICID"
        private const val ID_NUMBER_KEY = "ID Number"
        private const val ID_NY = "DEC_Well_N"
        private const val ID_NY_KEY = "ID"
        private const val INCHES = "in"
        private const val MORE_INFO = "MoreInfo"
        private const val MORE_INFO_KEY = "More Info"
        private const val PERMIT = "Permit"
        private const val PERMIT_ID = "PermitID"
        private const val PERMIT_ID_KEY = "Permit ID"
        private const val PERMIT_KEY = "Permit"
        private const val PROGRAM = "PROGRAM"
        private const val PROGRAM_KEY = "Program"
        private const val PUMP_TYPE = "PumpType"
        private const val PUMP_TYPE_ARIZONA = "PUMP_TYPE"
        private const val PUMP_TYPE_KEY = "Pump Type"
        private const val PUMP_TYPE_TEXAS = "pumpType"
        private const val RECEIPT = "Receipt"
        private const val RECEIPT_KEY = "Receipt"
        private const val REF_NUM = "REF_NUM"
        private const val REF_NUM_KEY = "Reference Number"
        private const val REGISTRY = "REGISTRY_I"
        private const val REGISTRY_ID = "registry_i"
        private const val REGISTRY_ID_KEY = "Registry ID"
        private const val REPORT_LIN = "report_lin"
        private const val REPORT_URL_KEY = "Report URL"
        private const val STATE_WELL_KEY = "State Well #"
        /**
         * STATIC_WATER_LEVEL and STATIC_WATER_LEVEL_IDAHO share one string. California reads the
         * first and Idaho the second.
         */
        private const val STATIC_WATER_LEVEL = "StaticWate"
        private const val STATIC_WATER_LEVEL_IDAHO = "StaticWate"
        private const val STATIC_WATER_LEVEL_KEY = "Static Water Level"
        private const val STATIC_WL = "StaticWL"
        /**
         * The Colorado builder writes its title "Static WL" as a literal rather than through this
         * constant.
         */
        private const val STATIC_WL_KEY = "Static WL"
        private const val STATUS = "status"
        private const val STATUS_KEY = "Status"
        private const val SWL = "swl"
        private const val SWL_MI = "SWL"
        private const val TOTAL_COMPL = "TotalCompl"
        private const val TOTAL_DEPTH = "total_dept"
        private const val TOTAL_DEPTH_DEFAULT = "total_dpth"
        private const val TOTAL_DEPTH_IDAHO = "totaldept"
        private const val TOTAL_DEPTH_KEY = "Total Depth"
        private const val TOTAL_DEPTH_MISSOURI = "TOTAL_DPTH"
        private const val TYPE = "Type"
        /**
         * This text is used directly as a row title in the Kentucky layout.
         */
        private const val TYPE_KEY = "W= Water Well / M= Monitoring Well"
        private const val URL_KEY = "URL"
        /**
         * Read only by getDefaultInfo for the water level row. Arizona reads WATER_LEVEL_ARIZONA
         * instead.
         */
        private const val WATER_LEVEL = "measuremen"
        private const val WATER_LEVEL_ARIZONA = "WATER_LEVE"
        private const val WATER_LEVEL_KEY = "Water Level"
        private const val WCR_NUMBER = "WCRNumber"
        private const val WDID = "WDID"
        private const val WDID_KEY = "Wdid"
        private const val WELLDEPTH = "WELL_DEPTH"
        private const val WELLDEPTH_COLORADO = "WellDepth"
        /**
         * WELL_DEPTH serves as the data key for the generic and Texas depth rows, and its
         * lowercased form is their icon key. Arizona reads WELLDEPTH instead.
         */
        private const val WELL_DEPTH = "BoreholeDe"
        private const val WELL_DEPTH_KEY = "Well Dept"
        private const val WELL_DEPTH_NY = "Well_Depth"
        /**
         * Holds the same text as DIAMETER. Texas reads the diameter property through this
         * constant, while the icon still comes from DIAMETER lowercased.
         */
        private const val WELL_DIAMETER_TEXAS = "Diameter"
        private const val WELL_DOCS = "WellDocs"
        private const val WELL_ID = "WellID"
        private const val WELL_ID_KEY = "Well ID"
        /**
         * Passed to the icon lookup without lowercasing by the generic and Texas builders.
         */
        private const val WELL_REPORT = "wellreport"
        private const val WELL_REPORT_KEY = "State Well"
        private const val WELL_REPORT_TEXAS = "WellReport"
        private const val WELL_REP_NUM = "WellRepNum"
        private const val WELL_YIELD = "WellYieldU"
        private const val WELL_YIELD_KEY = "Well Yield"
        private const val WELL_YIELD_MISSOURI = "WELL_YIELD"
        private const val WRC_NUMBER_KEY = "WCR Number"
        /**
         * YIELD is a property key for the generic and Colorado builders, and a row title and icon
         * key in New York and Texas. Editing it affects all four layouts.
         */
        private const val YIELD = "Yield"
        /**
         * Used as the yield icon key in the generic, Nevada, Colorado, California and Texas
         * layouts, and as both data and icon key in Montana.
         */
        private const val YIELD_GPM = "yield_gpm"
        private const val YIELD_KEY = "Yield"
        private const val YIELD_NEVADA = "yield"
        private const val YIELD_NY = "YT_AvgDisc"
        /**
         * Holds the same text as YIELD. The Texas builder reads through this name so its key can
         * change independently.
         */
        private const val YIELD_TEXAS = "Yield"
    }
}
