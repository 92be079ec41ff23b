/*
 * A stateless function object that returns null for every item passed in.
 */
package com.garritix.android.ui.map.photogallery

object PhotoGalleryNullLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
