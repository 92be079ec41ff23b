/*
 * Pairs a Tool with its selected flag as one map legend entry.
 */
package com.garritix.android.ui.map.view.legend

import com.garritix.android.model.tool.core.Tool

data class MapLegendItem(val tool: Tool, val selected: Boolean)
