package com.garritix.android.ui.map.share

import androidx.compose.animation.core.animate

// Animates the bottom buttons container back to its resting vertical position.
internal suspend fun SharedMapFragment.resetBottomButtonsTranslation() {
    // With no binding, this animates from 0 to 0.
    val currentY = binding?.bottomButtonsContainer?.root?.translationY ?: 0f
    // Binding is re-read on every frame, so frames after it is cleared change nothing.
    animate(currentY, 0f) { value: Float, _: Float ->
        binding?.bottomButtonsContainer?.root?.translationY = value
    }
}
