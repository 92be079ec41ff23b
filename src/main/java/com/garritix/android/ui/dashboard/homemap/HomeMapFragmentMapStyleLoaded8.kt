package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData

/**
 * A null list is not passed on: the fragment takes the categories as a non-null list.
 */
internal class HomeMapFragmentMapStyleLoaded8(private val homeMapFragment: HomeMapFragment) :
    (List<OverlayCategoryData>?) -> Unit {
    override fun invoke(list: List<OverlayCategoryData>?) {
        list?.let { homeMapFragment.onOverlayCategoriesReceived(it) }
    }

}
