/*
 * Hands the nullable tab id, unchecked, to the fragment's onTabSelectionEvent.
 */
package com.garritix.android.ui.dashboard


internal class OnTabSelectionReference(
    private val receiver: DashboardFragment
) : Function1<Int?, Unit> {
    override fun invoke(tabId: Int?) {
        this.receiver.onTabSelectionEvent(tabId)
    }
}
