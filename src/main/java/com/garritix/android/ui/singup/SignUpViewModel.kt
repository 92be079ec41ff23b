/*
 * Holds the sign-up form in a single StateFlow and runs the sign-up request. The update methods
 * write field edits into the state. signUp validates a snapshot, sets isLoading and then calls
 * SignUpUseCase on the io dispatcher. An error result becomes a string resource through
 * setErrorMessage, while success stores the plan-details preference before setting userCreated.
 */
package com.garritix.android.ui.singup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.android.R
import com.garritix.android.domain.auth.SignUpUseCase
import com.garritix.android.helper.isValidEmail
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.common.ExceptionWithResource
import com.garritix.common.provider.DispatcherProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SignUpViewModel @Inject constructor(
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val signUpUseCase: SignUpUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    private val _state = MutableStateFlow(EmailSignUpUIState())
    val state: StateFlow<EmailSignUpUIState> = _state.asStateFlow()

    fun signUp() {
        // Snapshot read once; the coroutine sends these values, so edits made after this call do
        // not change the request.
        val state = state.value
        // Both names must be non-blank and the email must pass isValidEmail; a null email is
        // treated as empty before the check.
        if (state.firstName.isNullOrBlank() || state.lastName.isNullOrBlank() || state.email.orEmpty().isValidEmail().not()) {
            // passwordError is cleared so the empty-fields error and the password flag are not set
            // together.
            _state.update {
                it.copy(
                    errorRes = R.string.login_empty_fields,
                    passwordError = false
                )
            }
            return
        }

        // Sets only the flag; errorRes keeps whatever it held.
        if (isPasswordValid(state.password).not()) {
            _state.update { it.copy(passwordError = true) }
            return
        }

        // Set synchronously before the coroutine starts, so isLoading is already true when signUp
        // returns.
        _state.update {
            it.copy(
                isLoading = true,
                passwordError = false
            )
        }

        viewModelScope.launch(dispatcherProvider.io) {
            val result = signUpUseCase.signUp(
                firstName = state.firstName,
                lastName = state.lastName,
                email = state.email,
                password = state.password
            )
            when (result.status) {
                ResourceStatus.ERROR -> {
                    setErrorMessage(result.error)
                    return@launch
                }
                ResourceStatus.SUCCESS -> {
                    // Stored before userCreated is emitted, so anything reacting to success already
                    // sees the flag set.
                    userPreferencesDataSource.setShouldShowPlanDetails(true)
                }
                // Any other status leaves the state untouched
                else -> return@launch
            }

            // Reached only on SUCCESS, since the other branches return first.
            _state.update {
                it.copy(
                    isLoading = false,
                    userCreated = true
                )
            }
        }
    }

    /**
     * An ExceptionWithResource supplies its own resource id, and an HttpException with code 422
     * maps to the email-in-use message. Any other HttpException, any other throwable or null maps
     * to the generic error; for example, code 500 gives generic_server_error.
     */
    private fun setErrorMessage(error: Throwable?) {
        val message = when {
            error is ExceptionWithResource -> error.resource
            error is HttpException -> if (error.code() == EMAIL_ALREADY_IN_USE_CODE) {
                R.string.email_already_in_use_error
            } else {
                R.string.generic_server_error
            }
            else -> R.string.generic_server_error
        }
        _state.update {
            it.copy(
                isLoading = false,
                userCreated = false,
                errorRes = message
            )
        }
    }

    /**
     * Trims before counting, so "  abcdefg " (7 characters after trimming) fails while "abcdefgh"
     * passes; null counts as empty.
     */
    private fun isPasswordValid(password: String?) = password.orEmpty().trim().length >= 8

    fun updateEmail(email: String) {
        _state.update { it.copy(email = email) }
    }

    fun updateFirstName(firstName: String) {
        _state.update { it.copy(firstName = firstName) }
    }

    fun updateLastName(lastName: String) {
        _state.update { it.copy(lastName = lastName) }
    }

    fun updatePassword(password: String) {
        // Editing the password clears passwordError, unlike the other field updates, which leave
        // error state alone.
        _state.update { it.copy(password = password, passwordError = false) }
    }

    fun clearErrorMessage() {
        // Only errorRes is reset; passwordError keeps its value.
        _state.update { it.copy(errorRes = null) }
    }

    companion object {
        private const val EMAIL_ALREADY_IN_USE_CODE = 422
    }
}
