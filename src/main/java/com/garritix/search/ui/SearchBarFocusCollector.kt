/*
 * Copies focus events from an interaction flow into a boolean Compose state: Focus sets it true
 * and Unfocus sets it false, and any other interaction leaves it unchanged.
 */
package com.garritix.search.ui

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class SearchBarFocusCollector<T>(
    private val isFocused: MutableState<Boolean>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is FocusInteraction.Focus -> {
                isFocused.value = true
            }

            is FocusInteraction.Unfocus -> {
                isFocused.value = false
            }
        }
    }
}
