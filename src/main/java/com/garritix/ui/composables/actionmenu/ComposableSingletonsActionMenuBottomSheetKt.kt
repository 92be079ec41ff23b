package com.garritix.ui.composables.actionmenu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garritix.ui.composables.bottomsheet.components.DragBar

/**
 * Compose singletons implementation for the Action Menu Bottom Sheet.
 */
object ComposableSingletonsActionMenuBottomSheetKt {
  // Lazy list item that shows the drag bar at the top of the sheet
  internal var `lambda-1`: @Composable (LazyItemScope.() -> Unit) = {
    DragBar()
  }
}
