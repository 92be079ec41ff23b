/*
 * Drives a forgot-password screen. requestInstructions checks the email, asks the use case to send
 * recovery instructions, and publishes loading and then the outcome through forgotPasswordEvent. A
 * separate StateFlow tracks whether the info dialog is shown and changes only through
 * updateShowDialogState.
 */
package com.garritix.android.ui.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garritix.android.R
import com.garritix.android.domain.auth.ForgotPasswordUseCase
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.common.ExceptionWithResource
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.common.provider.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    private var _forgotPasswordEvent = MutableLiveData<Resource<Unit>>()
    val forgotPasswordEvent: LiveData<Resource<Unit>> get() = _forgotPasswordEvent

    private val _showInfoDialog = MutableStateFlow(false)
    val showInfoDialog: StateFlow<Boolean> = _showInfoDialog.asStateFlow()

    fun requestInstructions(email: String) {
        // Setting value is synchronous and must happen on the main thread, so callers invoke this
        // from the UI, and observers see loading before any result.
        _forgotPasswordEvent.value = Resource.loading()
        viewModelScope.launch(dispatcherProvider.io) {
            // A blank email such as "   " fails locally with a string-resource error and never
            // reaches the use case.
            val resource = if (email.isBlank()) {
                Resource.error(
                    ExceptionWithResource(R.string.email_required)
                )
            } else {
                forgotPasswordUseCase.recoverPassword(email)
            }
            // postValue is needed here because this runs on the io dispatcher, where LiveData
            // refuses a direct value assignment.
            _forgotPasswordEvent.postValue(resource)
        }
    }

    fun updateShowDialogState(shouldShow: Boolean) {
        // The lambda ignores the old value, so this simply replaces it, and StateFlow emits
        // nothing when the new value equals the current one.
        _showInfoDialog.update { shouldShow }
    }
}
