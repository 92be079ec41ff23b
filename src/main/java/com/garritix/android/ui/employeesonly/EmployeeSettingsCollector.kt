/*
 * Turns each emitted map of feature flag statuses into a fresh screen state for the view model.
 * Entries are split by whether their code has a remote code, each group is sorted by code, and the
 * result replaces _state in one assignment. Fields other than the two lists are not copied from
 * the previous state.
 */
package com.garritix.android.ui.employeesonly

import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.local.LocalFeatureStatus
import kotlinx.coroutines.flow.FlowCollector

internal class EmployeeSettingsCollector(
    private val viewModel: EmployeeSettingsViewModel
) : FlowCollector<Map<FeatureFlagCodes, LocalFeatureStatus>> {
    override suspend fun emit(value: Map<FeatureFlagCodes, LocalFeatureStatus>) {
        val employeeSettings = mutableListOf<EmployeeOnOffSetting>()
        val defaultSettings = mutableListOf<EmployeeOnOffDefaultSetting>()

        // Flags without a remote code are plain on/off switches; the rest can also follow the remote default
        value.forEach { item ->
            item.key
                .takeIf { code -> code.remoteCode == null }?.let {
                    // Any status other than ON becomes false, so OFF and every other
                    // LocalFeatureStatus value collapse into one unchecked switch.
                    employeeSettings.add(
                        EmployeeOnOffSetting(
                            code = item.key,
                            status = item.value == LocalFeatureStatus.ON
                        )
                    )
                }?: run {
                    // Keeps the full LocalFeatureStatus so the screen can show more than two
                    // choices for these flags.
                    defaultSettings.add(
                        EmployeeOnOffDefaultSetting(
                            code = item.key,
                            status = item.value
                        )
                    )
                }
        }

        // Sorting gives a stable order that does not depend on how the incoming map iterates its
        // keys.
        viewModel._state.value =
            EmployeeSettingsState(
                onOffEmployeeSettings = employeeSettings.sortedBy { it.code },
                onOffDefaultEmployeeSettings = defaultSettings.sortedBy { it.code }
            )
    }
}
