/*
 * Builds the row for one on/off setting chosen by index and shows its code and status. Toggles go
 * through EmployeeOnOffSettingChanged, built from the view model and the item.
 */
package com.garritix.android.ui.employeesonly

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class EmployeeOnOffSettingContent(
    private val items: List<EmployeeOnOffSetting>,
    private val viewModel: EmployeeSettingsViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        EmployeeOnOffSettingItem(
            code = item.code,
            status = item.status,
            onChanged = EmployeeOnOffSettingChanged(viewModel, item)
        )
    }
}
