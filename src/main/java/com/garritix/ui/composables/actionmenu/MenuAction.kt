/*
 * Contract for a menu entry that supplies its icon and label resource IDs.
 */
package com.garritix.ui.composables.actionmenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface MenuAction {
  @get:DrawableRes
  val iconRes: Int

  @get:StringRes
  val textRes: Int
}
