/*
 * Keeps the pre-sign-up screen state in one MutableStateFlow and exposes it read-only. Every
 * change goes through update and copy. Google and Apple sign-in call the single sign-on use case
 * on the IO dispatcher and pass the result to handleSSOResult, which ends loading and sets either
 * a navigation event or an error message. The navigation event, the error message and the
 * employee-settings flag work as one-shot events, and the UI must reset each with its clear method
 * after acting on it.
 */
package com.garritix.android.ui.presignup

import androidx.lifecycle.viewModelScope
import com.garritix.android.R
import com.garritix.android.domain.auth.SingleSignOnUseCase
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.model.user.AppleSSOAuthenticationData
import com.garritix.android.model.user.SSOUser
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.common.models.BuildInfo
import com.garritix.common.provider.DispatcherProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import com.garritix.model.user.exceptions.UserCancelledGoogleSSOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PreSignUpViewModel @Inject constructor(
    buildInfo: BuildInfo,
    private val dispatcherProvider: DispatcherProvider,
    private val shareVisibilityUseCase: ShareVisibilityUseCase,
    private val singleSignOnUseCase: SingleSignOnUseCase,
    private val userPreferencesDataSource: UserPreferencesDataSource
) : BaseViewModel() {

    /**
     * isProduction is true only for a production build that is not also a debug build; production
     * plus debug gives false.
     */
    private val _state = MutableStateFlow(
        PreSignUpUIState(
            isProduction = buildInfo.isProduction && !buildInfo.isDebug
        )
    )
    val state: StateFlow<PreSignUpUIState> = _state.asStateFlow()

    fun showSignInOptions() {
        // update retries its copy until the compare-and-set succeeds, so calls from IO coroutines
        // and the main thread do not overwrite each other's fields.
        _state.update { uiState ->
            uiState.copy(
                showSignInOptions = true
            )
        }
    }

    fun hideSignInOptions() {
        _state.update { uiState ->
            uiState.copy(
                showSignInOptions = false
            )
        }
    }

    fun authTokenExists(): Boolean {
        return shareVisibilityUseCase.authTokenExists()
    }

    /**
     * The coroutine runs on dispatcherProvider.io, so handleSSOResult updates the state from that
     * thread.
     */
    fun googleSSO(token: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            val loginResult = singleSignOnUseCase(
                clientId = token,
                provider = "google"
            )
            handleSSOResult(loginResult)
        }
    }

    /**
     * Loading ends first whatever the status. Statuses other than SUCCESS and ERROR change nothing
     * else.
     */
    private fun handleSSOResult(result: Resource<SSOUser>) {
        endLoadingState()
        when (result.status) {
            ResourceStatus.SUCCESS -> {
                // A null value or a null isNew counts as a new user. isNew true or null leads to
                // ONBOARDING, and only false leads to HOME.
                if (result.value?.isNew != false) {
                    _state.update { uiState ->
                        uiState.copy(
                            navigateEvent = SignUpNavigationOptions.ONBOARDING
                        )
                    }
                } else {
                    _state.update { uiState ->
                        uiState.copy(
                            navigateEvent = SignUpNavigationOptions.HOME
                        )
                    }
                }
            }
            ResourceStatus.ERROR -> {
                // Resets any pending navigation so an earlier event is not acted on along with the
                // error.
                clearNavigateEvent()
                _state.update { uiState ->
                    uiState.copy(
                        errorMessage = R.string.error_single_sign_on
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Takes the same path as googleSSO, but sends the Apple ID token as clientId and also forwards
     * displayName.
     */
    fun appleSSO(data: AppleSSOAuthenticationData) {
        viewModelScope.launch(dispatcherProvider.io) {
            val loginResult = singleSignOnUseCase(
                clientId = data.idToken,
                provider = "apple",
                displayName = data.displayName
            )
            handleSSOResult(loginResult)
        }
    }

    fun signUpWithEmail() {
        _state.update { uiState ->
            uiState.copy(
                navigateEvent = SignUpNavigationOptions.SIGN_UP_EMAIL
            )
        }
    }

    fun clearNavigateEvent() {
        _state.update { uiState ->
            uiState.copy(
                navigateEvent = SignUpNavigationOptions.NONE
            )
        }
    }

    /**
     * errorMessage holds a string resource id, and null means no message is waiting.
     */
    fun clearToastEvent() {
        _state.update { uiState ->
            uiState.copy(
                errorMessage = null
            )
        }
    }

    fun startLoadingState() {
        _state.update { uiState ->
            uiState.copy(
                isLoading = true
            )
        }
    }

    fun endLoadingState() {
        _state.update { uiState ->
            uiState.copy(
                isLoading = false
            )
        }
    }

    fun showEmployeeSettings() {
        _state.update { uiState ->
            uiState.copy(
                showEmployeeSettings = true
            )
        }
    }

    fun clearEmployeeSettingsEvent() {
        _state.update { uiState ->
            uiState.copy(
                showEmployeeSettings = false
            )
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, not io. The write is cancelled if the ViewModel
     * is cleared before it finishes.
     */
    fun activateShowPlanDetails() {
        viewModelScope.launch {
            userPreferencesDataSource.setShouldShowPlanDetails(true)
        }
    }

    fun onGoogleSignInFinished(result: Result<String>) {
        val idToken = result.getOrNull()
        when {
            // A success with a non-blank token starts Google SSO and leaves isLoading set until
            // handleSSOResult runs. A user cancellation only stops loading and shows no error.
            // Result.success("  ") and every other failure fall through to the else branch.
            result.isSuccess && !idToken.isNullOrBlank() -> {
                googleSSO(idToken)
            }
            result.isFailure && result.exceptionOrNull() is UserCancelledGoogleSSOException -> {
                endLoadingState()
            }
            else -> {
                _state.update { uiState ->
                    uiState.copy(
                        isLoading = false,
                        errorMessage = R.string.error_single_sign_on
                    )
                }
            }
        }
    }
}
