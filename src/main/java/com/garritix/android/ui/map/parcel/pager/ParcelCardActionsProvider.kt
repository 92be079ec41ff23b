/*
 * Declares one operation, resetState, for a parcel card to clear its state.
 */
package com.garritix.android.ui.map.parcel.pager

interface ParcelCardActionsProvider {
    fun resetState()
}
