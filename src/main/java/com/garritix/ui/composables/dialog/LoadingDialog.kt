/*
 * Shows a loading dialog built on BaseDialog: a centered title message above a spinning progress
 * indicator and a small Cancel button. The dialog's own close button and cancelability are turned
 * off, so the Cancel button is the only built-in control that calls back to the caller. A themed
 * preview renders it for the IDE and the Showkase catalog.
 */
package com.garritix.ui.composables.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.android.showkase.annotation.ShowkaseComposable
import com.garritix.ui.R
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.typography

/**
 * The message default is read from string resources during composition. onDismiss goes straight to
 * BaseDialog, while onCancel is called only by the button.
 */
@Composable
fun LoadingDialog(onDismiss: () -> Unit, onCancel: () -> Unit, message: String = stringResource(R.string.loading)) {
    // Choosing the no-button dialog type keeps the standard action row out, so the content slot
    // supplies its own Cancel button. The width wraps that content.
    BaseDialog(
        onDismiss = onDismiss,
        properties = BaseDialogProperties(
            title = message,
            titleAlignment = TextAlign.Center,
            titleStyle = typography.h4b,
            hasCloseButton = false,
            isCancelable = false,
            dialogType = DialogType.NO_BUTTON,
            dialogWidth = DialogWidth.WrapContentWidth,
        ),
        {
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 48.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A Spacer with only padding is 12dp tall here, 6dp on each side, which opens a
                // gap under the title.
                Spacer(modifier = Modifier.padding(6.dp))
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(48.dp),
                    color = MaterialTheme.colorScheme.primary
                )
                // This Spacer is 32dp tall by the same rule, separating the spinner from the
                // button.
                Spacer(modifier = Modifier.padding(16.dp))
                Button.Tertiary(
                    label = stringResource(R.string.common_cancel),
                    sizeConfig = ButtonSize.small(),
                    onClick = { onCancel() }
                )
            }

        }
    )
}

@Preview
@Composable
@ShowkaseComposable(
    group = "LandID",
    name = "Loading Dialog",
    styleName = "Default"
)
/**
 * LandIdTheme supplies the MaterialTheme colors and typography the dialog reads. The no-op
 * callbacks mean clicks do nothing in the preview.
 */
private fun LoadingDialogThemedPreview() {
    LandIdTheme {
        LoadingDialog(
            onDismiss = {},
            onCancel = {}
        )
    }
}
