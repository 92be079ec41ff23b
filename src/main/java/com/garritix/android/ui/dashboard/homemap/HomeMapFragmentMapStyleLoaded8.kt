package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData

/**
 * A null list reaches the fragment unchanged. No empty list is substituted here.
 */
internal class HomeMapFragmentMapStyleLoaded8(private val homeMapFragment: HomeMapFragment) :
    (List<OverlayCategoryData>?) -> Unit {
    override fun invoke(list: List<OverlayCategoryData>?) {
        homeMapFragment.onOverlayCategoriesReceived(list)
    }

}
