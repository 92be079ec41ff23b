/*
 * Draws a dialog body for picking one LocalFeatureStatus with radio buttons. The pick is kept in
 * local remembered state as the enum constant's name. It is only passed out through onConfirm when
 * OK is tapped, while Cancel calls onDismissRequest without reporting anything.
 */
package com.garritix.android.ui.employeesonly

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.helper.capitalizeWords
import com.garritix.featureflag.local.LocalFeatureStatus
import com.garritix.ui.theme.h3b

@Composable
fun ColumnScope.EmployeeSettingOnOffDefaultDialogContent(
    currentStatus: LocalFeatureStatus,
    title: String,
    onDismissRequest: () -> Unit,
    onConfirm: (LocalFeatureStatus) -> Unit,
) {
    // The options are the enum constant names in declaration order, so the list always matches
    // LocalFeatureStatus.
    val options = LocalFeatureStatus.entries.map { it.name }
    // This is seeded from currentStatus only on first composition. A later change to currentStatus
    // does not reset it, because remember has no key.
    var selectedOption by remember { mutableStateOf(currentStatus.name) }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            title.capitalizeWords(),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.h3b
        )
        // One selectable row per status; the choice is only applied on confirm
        options.forEach { option ->
            val isSelected = option == selectedOption
            // The whole row is clickable, so tapping the label also selects the option.
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .clickable { selectedOption = option },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row and the radio button set the same state, which keeps them in step.
                RadioButton(
                    selected = isSelected,
                    onClick = { selectedOption = option }
                )
                // The weight makes the label take the width left after the radio button.
                Text(option.capitalizeWords(), modifier = Modifier.weight(1f))
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            TextButton(onClick = onDismissRequest, modifier = Modifier.padding(8.dp)) {
                Text(text = stringResource(id = R.string.common_cancel_action))
            }
            // valueOf cannot fail here, because selectedOption only ever holds a name taken from
            // the enum constants.
            TextButton(
                onClick = { onConfirm(LocalFeatureStatus.valueOf(selectedOption)) },
                modifier = Modifier.padding(8.dp)
            ) {
                Text(text = stringResource(id = R.string.common_ok_action))
            }
        }
    }
}
