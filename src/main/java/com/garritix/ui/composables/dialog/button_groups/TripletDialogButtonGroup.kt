/*
 * Renders a dialog's action buttons as a full-width vertical stack aligned to the right edge, in
 * the order neutral, negative, positive from top to bottom. Labels, click handlers and text colors
 * all come from one DefaultButtonConfig. The neutral and negative buttons are optional, while the
 * positive button is always shown.
 */
package com.garritix.ui.composables.dialog.button_groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.theme.LandIdTheme

@Composable
fun TripletDialogButtonGroup(
    config: DefaultButtonConfig,
    modifier: Modifier = Modifier
){
    // The caller's modifier comes first and fillMaxWidth is added after it, so Alignment.End can
    // push the buttons against the right edge.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ){
        // The neutral button is emitted only when its string resource id is non-null. Its handler
        // is nullable too, so a button with a label but no handler still shows but does nothing
        // when tapped.
        config.neutralButton?.let {
            TextButton(
                onClick = { config.onNeutralButtonClick?.invoke() },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = config.buttonColors.neutralButtonTextColor()
                )
            ){
                Text(
                    text = stringResource(it),
                    textAlign = TextAlign.End
                )
            }
        }
        // Same rule as the neutral button, and it sits directly below it.
        config.negativeButton?.let {
            TextButton(
                onClick = { config.onNegativeButtonClick?.invoke() },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = config.buttonColors.negativeButtonTextColor()
                )
            ){
                Text(
                    text = stringResource(it),
                    textAlign = TextAlign.End
                )
            }
        }
        // The positive button has no null check and its handler is called directly, so config must
        // always supply both.
        TextButton(
            onClick = { config.onPositiveButtonClick() },
            colors = ButtonDefaults.textButtonColors(
                contentColor = config.buttonColors.positiveButtonTextColor()
            )
        ){
            // End alignment keeps wrapped multi-line labels flush right.
            Text(
                text = stringResource(config.positiveButton),
                textAlign = TextAlign.End
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TripletDialogType(){
    LandIdTheme {
        // Fills all three buttons with no-op handlers so the preview shows the full stack.
        TripletDialogButtonGroup(
            config = DefaultButtonConfig(
                positiveButton = R.string.create_new_plan,
                negativeButton = R.string.backup_new_plan,
                neutralButton = R.string.cancel,
                onPositiveButtonClick = {  },
                onNegativeButtonClick =  {  },
                onNeutralButtonClick = {  }
            )
        )

    }
}
