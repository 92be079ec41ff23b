/*
 * Turns a per-item key function into index-based lookup over items.
 */
package com.garritix.android.ui.map.photogallery

class PhotoGalleryItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
