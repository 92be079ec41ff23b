/*
 * Declares six parcel map action states as constants, with no attached data or behavior.
 */
package com.garritix.android.ui.map.parcel.common

enum class MapParcelActionState {
    VIEWING,
    MERGING,
    VIEWING_MERGING_PARCEL,
    DRAWING,
    VIEWING_OVERLAY_INFO,
    GET_DIRECTIONS,
}
