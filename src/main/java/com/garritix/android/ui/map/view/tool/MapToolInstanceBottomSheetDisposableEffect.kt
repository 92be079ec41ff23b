package com.garritix.android.ui.map.view.tool

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

// Collapses the sheet when the effect leaves the composition.
internal class MapToolInstanceBottomSheetDisposableEffect(
    private val isExpandedDelegate: MutableState<Boolean>
) : DisposableEffectResult {
  /**
   * Resets expanded to false, so the next entry starts collapsed.
   */
  override fun dispose() {
      mapToolInstanceBottomSheetSetExpanded(isExpandedDelegate, false)
  }
}
