/*
 * Streams enabled map debug options; toggles them and copies feature audits to clipboard.
 */
package com.garritix.android.ui.employeesonly

import kotlinx.coroutines.flow.Flow

interface DeveloperToolsProvider {
    val enabledOptions: Flow<Set<MapDebugOption>>
    suspend fun copyFeatureAuditTableToClipboard()
    fun toggleOption(option: MapDebugOption)
}
