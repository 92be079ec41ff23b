/*
 * Builds a developer-tools screen in Jetpack Compose: a scaffold with a white top bar and a lazy
 * list of tool rows. No row acts on its own; each one wraps a DeveloperToolAction and passes it to
 * the caller's onDeveloperToolAction, so the caller decides what sending, clearing, copying or
 * toggling means. Only the map debug switches read state, from the view model's
 * mapDebugOptionState flow, so a switch shows whatever that flow holds. The back arrow and the
 * system back button both end in onCloseDeveloperTools.
 */
package com.garritix.android.ui.employeesonly

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.theme.paragraphRegular

/**
 * The model is only read here, for the map debug flags. Every user action goes out through
 * onDeveloperToolAction instead of calling the model directly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeveloperTools(
    onCloseDeveloperTools: () -> Unit,
    onDeveloperToolAction: (action: DeveloperToolAction) -> Unit,
    modifier: Modifier = Modifier,
    model: EmployeeSettingsViewModel = hiltViewModel(),
) {
    // The flow is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the switches below.
    val mapDebugState by model.mapDebugOptionState.collectAsStateWithLifecycle()

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.developer_tools)) },
                navigationIcon = {
                    IconButton(onClick = onCloseDeveloperTools) {
                        // The icon has a null content description, so the arrow gets no spoken
                        // label of its own.
                        Icon(Icons.Default.ArrowBack, null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                ),
            )
        },
    ) { innerPadding ->
        BackHandler { onCloseDeveloperTools() }
        // The inner padding keeps the first rows from sitting under the top bar.
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            item {
                SendTestAnalyticsEvent(onDeveloperToolAction)
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            item {
                ResetLocalPreferences(onDeveloperToolAction)
            }
            item {
                CopyFeatureAuditTable(onDeveloperToolAction)
            }
            // Rows follow the enum's declaration order, one per entry. A new MapDebugOption entry
            // gets its own switch without any change here.
            MapDebugOption.entries.forEach { mapDebugOption ->
                item {
                    // The new Boolean from the switch is ignored, and the action names only the
                    // option. The receiver therefore chooses the resulting state, and the switch
                    // changes only when mapDebugState changes.
                    MapDebugOptionItem(
                        mapDebugOption = mapDebugOption,
                        checked = mapDebugState.isOptionEnabled(mapDebugOption),
                        onCheckedChange = {
                            onDeveloperToolAction(
                                DeveloperToolAction.ToggleMapDebugOption(mapDebugOption)
                            )
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun SendTestAnalyticsEvent(onDeveloperToolAction: (DeveloperToolAction) -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        // The counter is held with remember, so it lasts across recompositions but resets to 0
        // once this item leaves composition, for example when the screen closes.
        var state by remember { mutableIntStateOf(0) }
        // The count fills the description's format argument: after three taps the string is built
        // with 3.
        Text(
            text = stringResource(
                R.string.developer_tools_test_event_description,
                state,
            ),
            style = MaterialTheme.typography.paragraphRegular,
            modifier = Modifier.weight(1f),
        )
        // The action is sent before the counter goes up. The count therefore tracks button
        // presses, not events confirmed as delivered.
        Button.Tertiary(
            label = stringResource(R.string.developer_tools_test_event),
            modifier = Modifier.widthIn(min = 120.dp),
            sizeConfig = ButtonSize.small(),
            onClick = {
                onDeveloperToolAction(DeveloperToolAction.SendTestAnalyticsEvent)
                state++
            },
        )
    }
}

@Composable
private fun ResetLocalPreferences(onDeveloperToolAction: (DeveloperToolAction) -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        Text(
            text = stringResource(R.string.developer_clear_preferences_description),
            style = MaterialTheme.typography.paragraphRegular,
            modifier = Modifier.weight(1f),
        )
        // Clearing is requested with one tap, and this screen shows no confirmation step before
        // it.
        Button.Tertiary(
            label = stringResource(R.string.developer_clear_preferences),
            modifier = Modifier.widthIn(min = 120.dp),
            sizeConfig = ButtonSize.small(),
            onClick = { onDeveloperToolAction(DeveloperToolAction.ClearPreferences) },
        )
    }
}

@Composable
private fun CopyFeatureAuditTable(onDeveloperToolAction: (DeveloperToolAction) -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(horizontal = 16.dp),
    ){
        Text(
            text = stringResource(R.string.developer_tools_copy_feature_audit_table_description),
            style = MaterialTheme.typography.paragraphRegular,
            modifier = Modifier.weight(1f),
        )
        // Copying happens wherever the action is handled, and this row shows no result of it.
        Button.Tertiary(
            label = stringResource(R.string.developer_tools_copy_feature_audit_table),
            modifier = Modifier.widthIn(min = 120.dp),
            sizeConfig = ButtonSize.small(),
            onClick = { onDeveloperToolAction(DeveloperToolAction.CopyFeatureAuditTable) },
        )
    }
}

/**
 * Emits a Spacer and a Row as siblings, so the 8 dp gap above the switch depends on the parent
 * stacking them vertically.
 */
@Composable
fun MapDebugOptionItem(
    mapDebugOption: MapDebugOption,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Spacer(modifier = Modifier.height(8.dp))
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // The label comes from the option's own string resource, so every enum entry must supply a
        // valid nameRes.
        Text(
            text = stringResource(mapDebugOption.nameRes),
            style = MaterialTheme.typography.paragraphRegular,
            modifier = Modifier.weight(1f),
        )
        // The switch is fully controlled: it draws exactly the checked value it is given. Tapping
        // only reports the requested value.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}

/**
 * The callbacks are no-ops, so taps in the preview do nothing. The model falls back to the default
 * hiltViewModel() argument.
 */
@Preview
@Composable
fun DeveloperToolsPreview() {
    DeveloperTools(
        onCloseDeveloperTools = {},
        onDeveloperToolAction = {},
        modifier = Modifier,
    )
}
