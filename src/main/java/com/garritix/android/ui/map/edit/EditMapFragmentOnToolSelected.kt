/*
 * Responds to a chosen tool by opening the drawing fragment for it.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.model.tool.core.Tool

fun EditMapFragment.onToolSelected(tool: Tool) {
    showDrawFragment(tool)
}
