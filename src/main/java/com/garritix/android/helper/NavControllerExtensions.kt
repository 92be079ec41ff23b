package com.garritix.android.helper

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Does nothing without a current back stack entry. Collection lasts as long as lifecycleScope and
 * first delivers the current value.
 */
fun <T> NavController.collectSavedStateFlow(
    key: String,
    initialValue: T,
    lifecycleScope: CoroutineScope,
    onCollect: (T) -> Unit
) {
    currentBackStackEntry?.savedStateHandle
        ?.getStateFlow(key, initialValue)
        ?.also { stateFlow ->
            lifecycleScope.launch { stateFlow.collect { value -> onCollect(value) } }
        }
}
