/*
 * Single-argument callback that passes the nullable click flag unchanged to the fragment's
 * onCreateButtonClickedEvent.
 */
package com.garritix.android.ui.dashboard


internal class OnCreateButtonClickedReference(
    private val receiver: DashboardFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(clicked: Boolean?) {
        this.receiver.onCreateButtonClickedEvent(clicked)
    }
}
