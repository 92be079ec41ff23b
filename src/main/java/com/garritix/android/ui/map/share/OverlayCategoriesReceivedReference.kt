/*
 * Wraps SharedMapFragment.onOverlayCategoriesReceived as a function of a nullable list of
 * OverlayCategoryData; a null list is forwarded as is, not replaced by an empty one.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData

private class OverlayCategoriesReceivedReference(
    private val receiver: SharedMapFragment
) : Function1<List<OverlayCategoryData>?, Unit> {
    override fun invoke(categories: List<OverlayCategoryData>?) {
        receiver.onOverlayCategoriesReceived(categories)
    }
}
