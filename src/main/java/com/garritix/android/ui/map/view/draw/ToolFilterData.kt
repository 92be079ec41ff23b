/*
 * Pairs a string-resource title with the tools grouped under it.
 */
package com.garritix.android.ui.map.view.draw

import androidx.annotation.StringRes
import com.garritix.android.model.tool.core.Tool

data class ToolFilterData(
    @StringRes val title: Int,
    val tools: List<Tool>
)
