/*
 * Holds the get-started screen state in one state flow and runs sign-out. Calling logout hides the
 * dialog and shows loading, then the sign-out result sets either an error string resource or the
 * signed-out flag. The other two calls only set the dialog flag or clear the error.
 */
package com.garritix.android.ui.purchases.trial.getstarted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.android.R
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.repository.core.failed
import com.garritix.android.repository.core.succeeded
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GetStartedViewModel @Inject constructor(
    private val signOutUseCase: SignOutUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(GetStartedUIState())
    val uiState = _uiState.asStateFlow()

    fun logout() {
        _uiState.update {
            it.copy(
                showDialog = false,
                isLoading = true
            )
        }

        // The coroutine runs on viewModelScope, so if the view model is cleared mid sign-out, the
        // final state update is skipped.
        viewModelScope.launch {
            val result = signOutUseCase.signOut()

            // errorMessage follows failed() and userSignedOut follows succeeded(), and loading is
            // always turned off.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = if (result.failed()) {
                        R.string.error_signing_out
                    } else {
                        null
                    },
                    userSignedOut = result.succeeded()
                )
            }
        }
    }

    fun setLogoutDialog(shouldShow: Boolean) {
        _uiState.update {
            it.copy(
                showDialog = shouldShow
            )
        }
    }

    /**
     * Resets only the error, and leaves the loading, dialog and signed-out flags as they are.
     */
    fun clearErrorMessageEvent() {
        _uiState.update {
            it.copy(
                errorMessage = null
            )
        }
    }
}
