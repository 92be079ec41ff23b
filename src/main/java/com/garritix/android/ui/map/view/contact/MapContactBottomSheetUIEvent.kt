/*
 * Events the contact bottom sheet reports back; OnHidden is the only one.
 */
package com.garritix.android.ui.map.view.contact

sealed class MapContactBottomSheetUIEvent {
    data object OnHidden : MapContactBottomSheetUIEvent()
}
