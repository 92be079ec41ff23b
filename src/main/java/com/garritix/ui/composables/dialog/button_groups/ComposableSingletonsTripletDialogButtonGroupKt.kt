/*
 * Builds one BaseDialog of DialogType.TRIPLET. Its content is the message lambda declared above
 * it, and its three buttons all do nothing when clicked.
 */
package com.garritix.ui.composables.dialog.button_groups

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.BaseDialog
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.DialogType
import com.garritix.ui.composables.dialog.content.TextDialogContent

// Composable lambdas shown in the TripletDialogButtonGroup preview.
object ComposableSingletonsTripletDialogButtonGroupKt {
  /**
   * Supplies the text body that lambda_2 passes to BaseDialog as content.
   */
  internal val lambda_1: @Composable () -> Unit = {
      TextDialogContent(
          text = stringResource(id = R.string.preview_dialog_message)
          )

  }

  /**
   * The neutral button reuses R.string.common_cancel, so two of the three buttons show the same
   * label. No buttonColors are passed, so DefaultButtonConfig's default applies.
   */
  internal val lambda_2: @Composable () -> Unit = {
      BaseDialog(
          onDismiss = {},
          properties = BaseDialogProperties(
              title = stringResource(id = R.string.preview_dialog_title),
              buttonConfig = DefaultButtonConfig(
                  positiveButton = R.string.common_ok,
                  onPositiveButtonClick = {},
                  negativeButton = R.string.common_cancel,
                  onNegativeButtonClick = {},
                  neutralButton = R.string.common_cancel,
                  onNeutralButtonClick = {}
                  ),
              dialogType = DialogType.TRIPLET
              ),
          content = lambda_1
          )

  }
}
