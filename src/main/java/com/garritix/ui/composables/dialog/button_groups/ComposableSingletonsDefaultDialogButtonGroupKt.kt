/*
 * Holds three fixed composable lambdas. Each one draws DefaultDialogButtonGroup with a different
 * DefaultButtonConfig: an OK/Cancel pair, the same pair with a custom positive text color, and an
 * OK-only setup. The lambdas share no state. Every click handler is an empty lambda, so tapping
 * any button changes nothing.
 */
package com.garritix.ui.composables.dialog.button_groups

import androidx.compose.runtime.Composable
import com.garritix.ui.R
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.DefaultDialogButtonColors
import com.garritix.ui.theme.fail_500

// Composable lambdas shown in the DefaultDialogButtonGroup previews.
object ComposableSingletonsDefaultDialogButtonGroupKt {
  internal val lambda_1: @Composable () -> Unit = {
      DefaultDialogButtonGroup(
          config = DefaultButtonConfig(
              positiveButton = R.string.common_ok,
              onPositiveButtonClick = {},
              negativeButton = R.string.common_cancel,
              onNegativeButtonClick = {}
              )

          )
  }

  /**
   * Only positiveButtonTextColor is passed to DefaultDialogButtonColors, as a lambda that returns
   * fail_500 rather than the color itself. Every other color slot keeps its default.
   */
  internal val lambda_2: @Composable () -> Unit = {
      DefaultDialogButtonGroup(
          config = DefaultButtonConfig(
              positiveButton = R.string.common_ok,
              onPositiveButtonClick = {},
              negativeButton = R.string.common_cancel,
              onNegativeButtonClick = {},
              buttonColors = DefaultDialogButtonColors(
                  positiveButtonTextColor = { fail_500 }
                  )
              )

          )
  }

  /**
   * Sets showPositiveOnly and gives no negative button or handler, so this config carries only the
   * OK label and its no-op callback.
   */
  internal val lambda_3: @Composable () -> Unit = {
      DefaultDialogButtonGroup(
          config = DefaultButtonConfig(
              positiveButton = R.string.common_ok,
              onPositiveButtonClick = {},
              showPositiveOnly = true
              )

          )
  }
}
