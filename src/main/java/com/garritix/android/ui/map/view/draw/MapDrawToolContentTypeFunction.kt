/*
 * Turns a per-item content-type lambda into a lookup by list index.
 */
package com.garritix.android.ui.map.view.draw

private class MapDrawToolContentTypeFunction<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : Function1<Int, Any?> {
    /**
     * The index must lie within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
