/*
 * Events sent from the legend UI; a legend tap carries its item.
 */
package com.garritix.android.ui.map.view.legend

sealed class MyItemsUIEvent {

    data class OnLegendClicked(val item: MapLegendItem) : MyItemsUIEvent()
}
