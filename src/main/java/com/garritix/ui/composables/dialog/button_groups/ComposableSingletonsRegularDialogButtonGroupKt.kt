/*
 * Builds three sample BaseDialog setups of DialogType.REGULAR, each taking the TextDialogContent
 * lambda declared just before it as content. They differ in their button sets: positive, negative
 * and neutral; positive and negative; and positive only. All click and dismiss handlers are empty,
 * so the samples react to nothing. A content lambda is read only when its dialog lambda runs, not
 * while the object is being set up.
 */
package com.garritix.ui.composables.dialog.button_groups

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.BaseDialog
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.DefaultDialogButtonColors
import com.garritix.ui.composables.dialog.DialogType
import com.garritix.ui.composables.dialog.content.TextDialogContent
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.links_100

// Composable lambdas shown in the RegularDialogButtonGroup previews.
object ComposableSingletonsRegularDialogButtonGroupKt {
  /**
   * Content for lambda_2; the message string is resolved from resources each time this lambda
   * composes.
   */
  internal val lambda_1: @Composable () -> Unit = {
      TextDialogContent(
          text = stringResource(id = R.string.preview_dialog_message)
          )

  }

  /**
   * Colors are wrapped in lambdas, so MaterialTheme.colorScheme.primary is looked up when the
   * lambda is called and follows whichever theme is active then. This is the only sample here that
   * sets a neutral button, labelled with common_not_now.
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
                  neutralButton = R.string.common_not_now,
                  onNeutralButtonClick = {},
                  buttonColors = DefaultDialogButtonColors(
                      positiveButtonTextColor = { Color.White },
                      positiveButtonBackgroundColor = { MaterialTheme.colorScheme.primary },
                      positiveButtonDisabledBackgroundColor = { gray_scale_50 }
                      )
                  ),
              dialogType = DialogType.REGULAR
              ),
          content = lambda_1
          )

  }

  /**
   * Same message text as lambda_1, kept as a separate field and used only by lambda_4.
   */
  internal val lambda_3: @Composable () -> Unit = {
      TextDialogContent(
          text = stringResource(id = R.string.preview_dialog_message)
          )

  }

  /**
   * Matches lambda_2 except that no neutral button or handler is given, leaving only the positive
   * and negative pair with the same three color lambdas.
   */
  internal val lambda_4: @Composable () -> Unit = {
      BaseDialog(
          onDismiss = {},
          properties = BaseDialogProperties(
              title = stringResource(id = R.string.preview_dialog_title),
              buttonConfig = DefaultButtonConfig(
                  positiveButton = R.string.common_ok,
                  onPositiveButtonClick = {},
                  negativeButton = R.string.common_cancel,
                  onNegativeButtonClick = {},
                  buttonColors = DefaultDialogButtonColors(
                      positiveButtonTextColor = { Color.White },
                      positiveButtonBackgroundColor = { MaterialTheme.colorScheme.primary },
                      positiveButtonDisabledBackgroundColor = { gray_scale_50 }
                      )
                  ),
              dialogType = DialogType.REGULAR
              ),
          content = lambda_3
          )

  }

  /**
   * Message body used only by lambda_6.
   */
  internal val lambda_5: @Composable () -> Unit = {
      TextDialogContent(
          text = stringResource(id = R.string.preview_dialog_message)
          )

  }

  /**
   * showPositiveOnly is an argument of DefaultButtonConfig despite its indentation. Unlike the two
   * dialogs above, this one supplies no negative button and no disabled background color.
   */
  internal val lambda_6: @Composable () -> Unit = {
      BaseDialog(
          onDismiss = {},
          properties = BaseDialogProperties(
              title = stringResource(id = R.string.preview_dialog_title),
              buttonConfig = DefaultButtonConfig(
                  positiveButton = R.string.common_ok,
                  onPositiveButtonClick = {},
                  buttonColors = DefaultDialogButtonColors(
                      positiveButtonTextColor = { Color.White },
                      positiveButtonBackgroundColor = { MaterialTheme.colorScheme.primary }
                      ),
              showPositiveOnly = true
                  ),
              dialogType = DialogType.REGULAR
              ),
          content = lambda_5
          )

  }
}
