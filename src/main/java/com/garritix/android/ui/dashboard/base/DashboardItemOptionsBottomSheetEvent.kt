/*
 * Closed set of item options sheet events, each a stateless data object; being sealed, a when over
 * them needs no else branch.
 */
package com.garritix.android.ui.dashboard.base

sealed class DashboardItemOptionsBottomSheetEvent {
    data object OnDismiss : DashboardItemOptionsBottomSheetEvent()
    data object DeleteMap : DashboardItemOptionsBottomSheetEvent()
    data object DeleteFolder : DashboardItemOptionsBottomSheetEvent()
    data object DeleteCache : DashboardItemOptionsBottomSheetEvent()
    data object ShareMap : DashboardItemOptionsBottomSheetEvent()
}
