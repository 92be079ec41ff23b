package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.ui.map.parcel.pager.ParcelCardEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to handleParcelCardEvent; unlike the other references here, its argument is
 * non-null.
 */
internal class HandleParcelCardEventReference(
    private val fragment: HomeMapFragment
) : FunctionReferenceImpl(1, fragment, HomeMapFragment::class.java, "handleParcelCardEvent", "handleParcelCardEvent(Lcom/garritix/android/ui/map/parcel/pager/ParcelCardEvent;)V", 0),
    Function1<ParcelCardEvent, Unit> {
        override fun invoke(p0: ParcelCardEvent) {
            fragment.handleParcelCardEvent(p0)
        }
    }
