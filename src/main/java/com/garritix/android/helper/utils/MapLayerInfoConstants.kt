/*
 * Holds keys for parcel tax, land, building and owner information, along with placeholder parcel
 * values, a default tab name, and sizing, alpha and rotation numbers.
 */
package com.garritix.android.helper.utils

object MapLayerInfoConstants {

    const val DIMENSION_LAYER_INFO_PEEK_HEIGHT = 320
    const val PARCEL_TAX_INFORMATION_KEY = "parcel_tax_info"
    const val LAND_INFORMATION_KEY = "land_info"
    const val BUILDING_INFORMATION_KEY = "building_info"
    const val OWNER_INFORMATION_KEY = "owner_info"
    const val DEFAULT_OVERVIEW_TAB_NAME = "Overview"
    const val PARCEL_NO_INFO_ID = "PARCEL_NO_INFO_ID"
    const val PARCEL_INVALID_APN = "-"
    const val PARCEL_UNATTRIBUTED_APN = "UNATTRIBUTED_PARCEL"
    const val PARCEL_ITEM_ALPHA = 0.6f
    /**
     * These PCT values are fractions of one, not percentages; for example, 0.38 of a 1000-unit
     * height is 380.
     */
    const val PARCEL_CARD_QUARTER_PCT: Double = 0.25
    const val PARCEL_CARD_THREE_QUARTER_PCT: Double = 0.75
    const val PEEK_HEIGHT_PCT: Double = 0.38

    /**
     * The two degree values span a half turn, from 0 to -180.
     */
    const val BACK_START_DEGREES = 0
    const val BACK_END_DEGREES = -180
}
