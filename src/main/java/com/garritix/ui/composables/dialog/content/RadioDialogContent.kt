/*
 * Renders a vertical list of radio-button rows for use as dialog content, optionally headed by a
 * title string resource. The caller owns the selection. A row shows as selected when its option id
 * equals selectedId. Tapping either the row or its button reports that option through
 * onOptionSelected and changes nothing locally. The preview shows the expected wiring: it holds
 * the chosen option in remembered state and passes its id back in.
 */
package com.garritix.ui.composables.dialog.content

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.ui.R
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.paragraphRegular

@Composable
fun RadioDialogContent(
    options: List<RadioOption>,
    selectedId: Int,
    onOptionSelected: (RadioOption) -> Unit,
    modifier: Modifier = Modifier,
    @StringRes
    titleRes: Int? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no title resource, the list starts at the top edge with no spacer in front of it.
        if (titleRes != null) {
            Text(
                text = stringResource(titleRes),
                style = MaterialTheme.typography.paragraphRegular
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        // Rows are drawn in list order. An empty list leaves only the title, and if two options
        // share an id, both show as selected when that id matches.
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOptionSelected(option) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The button's onClick repeats the row's click, so a tap landing on the button
                // itself still reports the option.
                RadioButton(
                    modifier = Modifier.padding(0.dp),
                    selected = option.id == selectedId,
                    onClick = { onOptionSelected(option) }
                )
                Text(text = option.text, style = MaterialTheme.typography.paragraphRegular)
            }
        }
    }
}

@Preview
@Composable
fun RadioDialogContentPreview() {
    LandIdTheme {
        val options = listOf(
            RadioOption(1, "Option 1"),
            RadioOption(2, "Option 2"),
            RadioOption(3, "Option 3")
        )
        // Starts on the first option; each callback replaces it, which recomposes the content with
        // the new selectedId.
        var selectedOption by remember { mutableStateOf(options[0]) }

        RadioDialogContent(
            options = options,
            selectedId = selectedOption.id,
            onOptionSelected = { selectedOption = it },
            titleRes = R.string.preview_dialog_title
        )
    }
}
