/*
 * Orders tools by their names with compareValues, so the names decide the sort order.
 */
package com.garritix.android.ui.map.view.draw

import com.garritix.android.model.tool.core.Tool

private class ToolNameComparator : Comparator<Tool> {
    override fun compare(a: Tool, b: Tool): Int = compareValues(a.name, b.name)
}
