/*
 * Declares what a map screen supplies to search: four action providers and a full reset hook. Both
 * search managers return their fragment as this provider.
 */
package com.garritix.android.ui.search

import com.garritix.android.ui.map.common.MapActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelCardActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelCardContainerActionsProvider
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionActionsProvider

interface SearchManagerActionsProvider {
    val mapActions: MapActionsProvider
    val parcelSelectionActions: ParcelSelectionActionsProvider
    val parcelCardContainerActions: ParcelCardContainerActionsProvider
    val parcelCardActions: ParcelCardActionsProvider
    fun performFullSearchContextReset()
}
