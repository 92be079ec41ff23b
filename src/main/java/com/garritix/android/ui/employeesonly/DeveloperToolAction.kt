/*
 * Lists the developer-tool actions as a sealed set; only ToggleMapDebugOption carries data, the
 * option to flip.
 */
package com.garritix.android.ui.employeesonly

sealed interface DeveloperToolAction {
    data class ToggleMapDebugOption(val option: MapDebugOption): DeveloperToolAction
    data object CopyFeatureAuditTable: DeveloperToolAction
    data object ClearPreferences: DeveloperToolAction
    data object SendTestAnalyticsEvent: DeveloperToolAction
}
