package com.garritix.android.ui.map.edit

import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor records java.util.List because type arguments are erased on the JVM. The list
 * passes through unfiltered.
 */
@Suppress("FunctionName")
class EditMapFragmentOverlayCategoriesReceived(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    EditMapFragment::class.java,
    "onOverlayCategoriesReceived",
    "onOverlayCategoriesReceived(Ljava/util/List;)V",
    0
), Function1<List<OverlayCategoryData>, Unit> {
    override fun invoke(p0: List<OverlayCategoryData>) = (receiver as EditMapFragment).onOverlayCategoriesReceived(p0)
}
