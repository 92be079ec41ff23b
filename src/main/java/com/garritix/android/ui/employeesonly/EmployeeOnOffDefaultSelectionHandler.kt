/*
 * Adapts a feature-flag callback so that it selects one fixed on/off-default setting.
 */
package com.garritix.android.ui.employeesonly

import com.garritix.featureflag.FeatureFlagCodes

private class EmployeeOnOffDefaultSelectionHandler(
    private val viewModel: EmployeeSettingsViewModel,
    private val setting: EmployeeOnOffDefaultSetting,
) : (FeatureFlagCodes) -> Unit {

    /**
     * The flag code is unused; every call selects the same setting.
     */
    override fun invoke(flagCode: FeatureFlagCodes) {
        viewModel.setSelectedOnOffDefaultEmployeeSetting(setting)
    }
}
