/*
 * Pairs a string resource for a legend label with a color resource.
 */
package com.garritix.android.ui.map.view.layer.legend

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class MapLayerLegendInfo(@StringRes val name: Int, @ColorRes val color: Int)
