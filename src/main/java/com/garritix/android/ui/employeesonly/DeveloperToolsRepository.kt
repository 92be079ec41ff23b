/*
 * Holds the enabled map debug options in memory for the single app-wide instance and copies all
 * feature audits to the clipboard as text. Each toggle writes a new set into the state flow, which
 * collectors of enabledOptions then receive. Nothing is persisted, so the set starts empty in
 * every process.
 */
package com.garritix.android.ui.employeesonly

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.garritix.android.provider.ToolInstanceProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class DeveloperToolsRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toolInstanceProvider: ToolInstanceProvider,
) : DeveloperToolsProvider {
    /**
     * Starts empty; consumers only see the read-only view below.
     */
    private val _enabledOptions = MutableStateFlow<Set<MapDebugOption>>(emptySet())
    override val enabledOptions: StateFlow<Set<MapDebugOption>> = _enabledOptions.asStateFlow()

    /**
     * Removes the option if present, else adds it; toggling A on {A, B} yields {B}.
     */
    override fun toggleOption(option: MapDebugOption) {

        if (_enabledOptions.value.contains(option)) {
            _enabledOptions.update {
                _enabledOptions.value - option
            }
        } else {
            _enabledOptions.update {
                _enabledOptions.value + option
            }
        }
    }

    override suspend fun copyFeatureAuditTableToClipboard() {
        val allAudits = toolInstanceProvider.getAllFeatureAudits()
        // Each audit's toString output, separated by a blank line; an empty list gives an empty
        // string.
        val result = allAudits.joinToString("\n\n") { featureAudit ->
            featureAudit.toString()
        }

        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces whatever the primary clip held.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Feature Audits", result))
    }
}
