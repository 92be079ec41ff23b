/*
 * Adapts a status callback so the chosen LocalFeatureStatus is written to the view model for one
 * fixed setting.
 */
package com.garritix.android.ui.employeesonly

import com.garritix.featureflag.local.LocalFeatureStatus

private class EmployeeSettingSelectionHandler(
    private val viewModel: EmployeeSettingsViewModel,
    private val setting: EmployeeOnOffSetting,
) : (LocalFeatureStatus) -> Unit {

    /**
     * The setting is identified to the view model by its code alone.
     */
    override fun invoke(newStatus: LocalFeatureStatus) {
        viewModel.setEmployeeSettingOnOffDefault(
            setting.code,
            newStatus
        )
    }
}
