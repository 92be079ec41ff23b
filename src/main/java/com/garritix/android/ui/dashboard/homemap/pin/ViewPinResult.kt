/*
 * Lists the outcomes that viewing a pin can report, starting with NONE.
 */
package com.garritix.android.ui.dashboard.homemap.pin

enum class ViewPinResult {
    NONE,
    GET_DIRECTIONS,
    SAVE_PIN,
    CREATE_PIN,
    DELETE_PIN,
    CANCEL_PIN,
    SEE_PARCEL_INFO
}
