/*
 * Passes the nullable Boolean it receives, null included, straight to onCreateNewMapEvent.
 */
package com.garritix.android.ui.dashboard


internal class OnCreateNewMapReference(
    private val receiver: DashboardFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(create: Boolean?) {
        this.receiver.onCreateNewMapEvent(create)
    }
}
