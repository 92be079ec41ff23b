package com.garritix.search.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun SearchViewModel.updateProgressDialogVisibility(isVisible: Boolean) {
    // Hiding the progress dialog waits briefly; showing it is immediate
    if (!isVisible) {
        delay(200)
    }
    // The update applies the copy atomically, so changes made meanwhile to other fields are kept.
    _visibilityState.update { state ->
        state.copy(
            isProgressDialogVisible = isVisible
        )
    }
}
