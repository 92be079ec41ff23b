/*
 * Collects a Flow from Compose, running block for each value inside a LaunchedEffect keyed on the
 * flow.
 */
package com.garritix.android.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun <T> Flow<T>.CollectAsEffect(
    block: suspend (value: T) -> Unit
) {
    // A new flow instance cancels the old collection and starts a new one.
    LaunchedEffect(this) {
        onEach(block).launchIn(this)
    }
}
