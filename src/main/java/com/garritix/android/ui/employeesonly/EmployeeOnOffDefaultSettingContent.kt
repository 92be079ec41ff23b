/*
 * Turns one index of the default on/off settings list into a row that shows the item's code and
 * status. Changes to the row go to EmployeeOnOffDefaultSettingChanged, bound to the view model and
 * that item.
 */
package com.garritix.android.ui.employeesonly

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class EmployeeOnOffDefaultSettingContent (
    private val items: List<EmployeeOnOffDefaultSetting>,
    private val viewModel: EmployeeSettingsViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        EmployeeOnOffDefaultSettingItem(
            code = item.code,
            status = item.status,
            onChanged = EmployeeOnOffDefaultSettingChanged(viewModel, item)
        )
    }
}
