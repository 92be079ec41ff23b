/*
 * Wraps the fragment as a callback delivering overlay category lists to
 * onOverlayCategoriesReceived.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData

/**
 * The list passes through unfiltered.
 */
@Suppress("FunctionName")
class EditMapFragmentOverlayCategoriesReceived(private val receiver: Any) : Function1<List<OverlayCategoryData>, Unit> {
    /**
     * An empty list is forwarded too; a non-fragment receiver fails the cast.
     */
    override fun invoke(categories: List<OverlayCategoryData>) = (receiver as EditMapFragment).onOverlayCategoriesReceived(categories)
}
