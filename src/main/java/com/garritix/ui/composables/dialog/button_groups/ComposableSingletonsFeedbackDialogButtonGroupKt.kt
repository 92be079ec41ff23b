/*
 * Holds one fixed lambda that draws FeedbackDialogButtonGroup with positive, negative and neutral
 * buttons, each with an empty click handler.
 */
package com.garritix.ui.composables.dialog.button_groups

import androidx.compose.runtime.Composable
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.DefaultButtonConfig

// Composable lambda shown in the FeedbackDialogButtonGroup preview.
object ComposableSingletonsFeedbackDialogButtonGroupKt {
  /**
   * The positive and negative labels both use R.string.preview_emoji, while the neutral label uses
   * common_not_now.
   */
  internal val lambda_1: @Composable () -> Unit = {
      FeedbackDialogButtonGroup(
          config = DefaultButtonConfig(
              positiveButton = R.string.preview_emoji,
              onPositiveButtonClick = {},
              negativeButton = R.string.preview_emoji,
              onNegativeButtonClick = {},
              neutralButton = R.string.common_not_now,
              onNeutralButtonClick = {}
              )

          )
  }
}
