/*
 * Lays out a feedback dialog's buttons from a DefaultButtonConfig. The positive button and an
 * optional negative button share a top row, and an optional neutral text button sits centred
 * beneath them. Each click is forwarded to the matching callback in the config, and colors come
 * from config.buttonColors. A private composable renders the group inside LandIdTheme with a
 * sample config.
 */
package com.garritix.ui.composables.dialog.button_groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.theme.LandIdTheme

/**
 * Specialized button layout for Feedback dialog,
 * which requires a row with two buttons and
 * a centered neutral button below them.
 *
 * @param modifier Modifier to be applied to the button group container
 */
@Composable
fun FeedbackDialogButtonGroup(
    config: DefaultButtonConfig,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Row containing positive and negative buttons
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons carry weight 0.5f, so when the negative button is present the two split
            // the row's space equally after the 8.dp gap.
            Button(
                onClick = { config.onPositiveButtonClick() },
                modifier = Modifier.weight(0.5f),
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = config.buttonColors.positiveButtonBackgroundColor()
                )
            ) {
                Text(text = stringResource(config.positiveButton))
            }

            // The negative button is drawn whenever a label is set, even with no callback; in that
            // case the safe call makes a tap do nothing.
            config.negativeButton?.let { negativeButton ->
                Button(
                    onClick = { config.onNegativeButtonClick?.invoke() },
                    modifier = Modifier.weight(0.5f),
                    shape = MaterialTheme.shapes.medium,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = config.buttonColors.negativeButtonBackgroundColor(),
                    )
                ) {
                    Text(text = stringResource(negativeButton))
                }
            }
        }

        // Centered neutral button below the row
        config.neutralButton?.let { neutralButtonText ->
            config.onNeutralButtonClick?.let { onNeutralClick ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Reached only when both neutralButton and onNeutralButtonClick are non-null,
                    // so a neutral label without a callback hides this whole row, unlike the
                    // negative button.
                    TextButton(onClick = { onNeutralClick() }) {
                        Text(
                            text = stringResource(neutralButtonText),
                            color = config.buttonColors.neutralButtonTextColor()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Only the three labels are given here; every other field takes DefaultButtonConfig's defaults, so
 * whether the neutral row shows depends on the default for onNeutralButtonClick.
 */
private val TestDialogButtonConfig = DefaultButtonConfig(
    positiveButton = R.string.common_ok,
    negativeButton = R.string.common_cancel,
    neutralButton = R.string.common_not_now,
)

@Composable
private fun FeedbackDialogType() {
    // Wrapping in the theme lets MaterialTheme.shapes.medium and the button colors resolve from
    // LandIdTheme.
    LandIdTheme {
        FeedbackDialogButtonGroup(
            config = TestDialogButtonConfig,
            modifier = Modifier.padding(16.dp)
        )
    }
}
