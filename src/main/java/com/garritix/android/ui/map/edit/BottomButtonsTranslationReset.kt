/*
 * Suspends while it animates the bottom buttons container's vertical offset back to zero.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.animation.core.animate

class BottomButtonsTranslationReset(
    private val fragment: EditMapFragment
) {
    suspend fun resetBottomButtonsTranslation() {
        // Starts from the current offset, or zero when there is no binding; once the binding is
        // null, frames write nothing.
        animate(
            initialValue = fragment.binding?.bottomButtonsContainer?.root?.translationY ?: 0F,
            targetValue = 0F
        ) { value, _ ->
            fragment.binding?.bottomButtonsContainer?.root?.translationY = value
        }
    }
}
