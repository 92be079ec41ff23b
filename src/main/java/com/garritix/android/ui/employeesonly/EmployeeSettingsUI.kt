/*
 * Shows an employee-only settings bottom sheet whose content comes from the state flow of a
 * Hilt-provided view model. The sheet shows either the developer tools or a list. The list holds
 * switch rows for on/off flags, a divider, rows for on/off/default flags that open a status picker
 * dialog, and a row that opens the developer tools. Each user action is sent to the view model,
 * and the state it emits recomposes the sheet. The picker dialog is shown only while the state
 * holds a selected setting.
 */
package com.garritix.android.ui.employeesonly

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.local.LocalFeatureStatus
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h3b
import com.garritix.ui.theme.paragraphRegular

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmployeeSettings(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Hilt scopes the view model to the nearest ViewModelStoreOwner, so the same instance and its
    // state are kept across recompositions of this sheet.
    val viewModel = hiltViewModel<EmployeeSettingsViewModel>()
    // Collection runs only while the lifecycle is at least STARTED, and each new state value
    // recomposes the sheet.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // With skipPartiallyExpanded set to true, the sheet opens straight to its expanded state
    // instead of stopping halfway, and a dismiss gesture is passed to the caller's
    // onDismissRequest.
    ModalBottomSheet(
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White,
        onDismissRequest = onDismissRequest,
    ) {
        // The developer tools replace the settings list rather than stacking over it, and going
        // back is done by setting the flag to false through the close callback.
        if (state.showDeveloperTools) {
            DeveloperTools(
                onCloseDeveloperTools = { viewModel.setShowDeveloperTools(false) },
                onDeveloperToolAction = viewModel::onDeveloperToolAction
            )
        } else {
            Column(modifier = Modifier) {
                Text(
                    text = stringResource(R.string.employee_settings),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.h3b,
                )
                LazyColumn(modifier = Modifier.padding(bottom = 16.dp)) {
                    // The index is ignored and no key is given, so the rows are identified by
                    // their position in the list. A switch change goes straight to
                    // setEmployeeSettingOnOffDefault with the row's code.
                    itemsIndexed(state.onOffEmployeeSettings) { _, on ->
                        EmployeeOnOffSettingItem(
                            code = on.code,
                            isChecked = on.status,
                            onStatusChange = { status ->
                                viewModel.setEmployeeSettingOnOffDefault(on.code, status)
                            },
                        )
                    }

                    item {
                        HorizontalDivider()
                    }

                    // These rows never change a status themselves. A click stores the whole item
                    // as the selection, which makes the dialog below appear. The code passed to
                    // onClick is ignored in favour of the captured item.
                    itemsIndexed(state.onOffDefaultEmployeeSettings) { _, on ->
                        EmployeeOnOffDefaultSettingItem(
                            code = on.code,
                            status = on.status,
                            onClick = {
                                viewModel.setSelectedOnOffDefaultEmployeeSetting(on)
                            },
                        )
                    }

                    // Tapping this row sets the developer-tools flag, and the next state swaps the
                    // whole list for DeveloperTools.
                    item {
                        Text(
                            text = "Developer Tools",
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.setShowDeveloperTools(true) }
                                .padding(16.dp),
                            style = MaterialTheme.typography.paragraphRegular,
                        )
                    }
                }
            }

            // The dialog only exists in the list branch and only while a selection is held.
            // Setting the selection to null removes it on the next recomposition.
            state.selectedOnOffDefaultEmployeeSetting?.let { selectedOnOffDefaultEmployeeSetting ->
                EmployeeSettingOnOffDefaultDialog(
                    onDismissRequest = { viewModel.setSelectedOnOffDefaultEmployeeSetting(null) },
                    onConfirm = { status ->
                        val selected = state.selectedOnOffDefaultEmployeeSetting ?: return@EmployeeSettingOnOffDefaultDialog
                        viewModel.setEmployeeSettingOnOffDefault(selected.code, status)
                    },
                    title = selectedOnOffDefaultEmployeeSetting.code.displayName,
                    currentStatus = selectedOnOffDefaultEmployeeSetting.status,
                )
            }
        }
    }
}

@Composable
private fun EmployeeOnOffSettingItem(
    code: FeatureFlagCodes,
    isChecked: Boolean,
    onStatusChange: (status: LocalFeatureStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = code.displayName,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            style = MaterialTheme.typography.paragraphRegular
        )
        // The value passed by the Switch is ignored and the new status is worked out from
        // isChecked. A checked switch reports OFF and an unchecked one reports ON, so the view
        // shows no change until the parent passes a new isChecked.
        Switch(
            checked = isChecked,
            onCheckedChange = {
                onStatusChange(
                    if (isChecked) LocalFeatureStatus.OFF else LocalFeatureStatus.ON
                )
            }
        )
    }
}

@Composable
private fun EmployeeOnOffDefaultSettingItem(
    code: FeatureFlagCodes,
    status: LocalFeatureStatus,
    onClick: (code: FeatureFlagCodes) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clickable {
                // The row passes its code, but the only caller in this file ignores it and uses
                // the item it captured.
                onClick(code)
            }
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = code.displayName,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            style = MaterialTheme.typography.paragraphRegular
        )
        // The enum constant's name is shown as written, for example ON or OFF, without
        // localisation.
        Text(
            text = status.name,
            style = MaterialTheme.typography.paragraphRegular
        )
    }
}

@Composable
private fun EmployeeSettingOnOffDefaultDialog(
    onDismissRequest: () -> Unit,
    onConfirm: (status: LocalFeatureStatus) -> Unit,
    title: String,
    currentStatus: LocalFeatureStatus,
) {
    // Dismissing by a tap outside or by back goes to onDismissRequest, which for the sheet clears
    // the selection.
    Dialog(onDismissRequest = onDismissRequest) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp),
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.h3b,
            )
            // One selectable row per status; the current one is marked
            LocalFeatureStatus.entries.forEach { status ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onConfirm(status) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Because onClick is null, the radio button takes no input and the row's
                    // clickable handles taps. Tapping any row calls onConfirm at once with that
                    // status, and there is no separate confirm step.
                    RadioButton(
                        selected = status == currentStatus,
                        onClick = null,
                    )
                    Text(
                        text = status.name,
                        modifier = Modifier.padding(start = 8.dp),
                        style = MaterialTheme.typography.paragraphRegular,
                    )
                }
            }
            // Cancel only dismisses and reports no status.
            TextButton(
                onClick = onDismissRequest,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(8.dp),
            ) {
                Text(text = stringResource(android.R.string.cancel))
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun EmployeeSettingsPreview() {
    // This preview builds the full sheet, so it goes through the same hiltViewModel lookup as the
    // running app.
    LandIdTheme {
        EmployeeSettings(
            onDismissRequest = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EmployeeSettingsOnOffDefaultDialogPreview() {
    // The dialog preview takes fixed values, with OFF marked as current, and no-op callbacks, so
    // it needs no view model.
    LandIdTheme {
        EmployeeSettingOnOffDefaultDialog(
            onDismissRequest = {},
            onConfirm = {},
            title = "Test title",
            currentStatus = LocalFeatureStatus.OFF,
        )
    }
}
