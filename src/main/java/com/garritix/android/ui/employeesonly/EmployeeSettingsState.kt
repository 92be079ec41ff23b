/*
 * Immutable holder of two setting lists, a developer-tools flag and an optional selected default
 * setting.
 */
package com.garritix.android.ui.employeesonly

/**
 * Callers must pass both lists, while the flag defaults to false and the selection defaults to
 * null.
 */
data class EmployeeSettingsState(
    val onOffEmployeeSettings: List<EmployeeOnOffSetting>,
    val onOffDefaultEmployeeSettings: List<EmployeeOnOffDefaultSetting>,
    val showDeveloperTools: Boolean = false,
    val selectedOnOffDefaultEmployeeSetting: EmployeeOnOffDefaultSetting? = null
)
