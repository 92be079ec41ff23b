/*
 * Turns a per-item key lambda into a lookup by list index.
 */
package com.garritix.android.ui.map.view.draw

private class MapDrawToolKeyFunction<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
