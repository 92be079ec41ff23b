/*
 * Drives account deletion from the subscription screen. setUserData must run before a delete tap,
 * because the delete decision and ssoData read the values it stores. A delete tap either opens SSO
 * options or sets the navigation flag directly. SSO results go through the use case on the IO
 * dispatcher and end in the navigation flag or an error string resource. The UI watches the
 * StateFlows and should call clearNavigateEvent and clearErrorMessage once handled, since a
 * StateFlow keeps its last value.
 */
package com.garritix.android.ui.profile.subscription

import androidx.lifecycle.viewModelScope
import com.garritix.android.R
import com.garritix.android.domain.auth.SSOToDeleteUseCase
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.user.EmailsDoNotMatchException
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.android.ui.profile.account.SSOProvider
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.user.exceptions.UserCancelledGoogleSSOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ProfileSubscriptionViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val ssoToDeleteUseCase: SSOToDeleteUseCase
) : BaseViewModel() {
    private val _navigateToDeleteAccount = MutableStateFlow(false)
    val navigateToDeleteAccount: StateFlow<Boolean> = _navigateToDeleteAccount.asStateFlow()

    private val _showSSOOptions = MutableStateFlow(false)
    val showSSOOptions: StateFlow<Boolean> = _showSSOOptions.asStateFlow()

    private val _errorMessage = MutableStateFlow<Int?>(null)
    val errorMessage: StateFlow<Int?> = _errorMessage.asStateFlow()

    private var signUpTracking: String? = null
    private var oauthProvider: String? = null
    /**
     * The match is case-sensitive, and a null signUpTracking gives false.
     */
    fun shouldShowDeleteAccount(): Boolean {
        return signUpTracking.equals(MOBILE_SIGNUP_PLATFORM, false)
    }

    fun updateShowSSOOptions(shouldShow: Boolean) {
        _showSSOOptions.update { shouldShow }
    }

    fun onDeleteClicked() {
        // A null or blank provider skips SSO verification and navigates at once.
        if (!oauthProvider.isNullOrBlank()) {
            updateShowSSOOptions(true)
        } else {
            _navigateToDeleteAccount.update { true }
        }
    }

    fun setUserData(signUpTracking: String?, oauthProvider: String?) {
        this.signUpTracking = signUpTracking
        this.oauthProvider = oauthProvider
    }

    fun verifySSOToDeleteUser(
        code: String,
        provider: String,
        refreshToken: String? = null
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = ssoToDeleteUseCase(code, provider, refreshToken)
            // Any status other than SUCCESS or ERROR leaves all state unchanged.
            when (result.status) {
                ResourceStatus.SUCCESS -> {
                    _navigateToDeleteAccount.update { true }
                }
                ResourceStatus.ERROR -> {
                    // Mismatched emails get their own message; every other failure gets the
                    // generic SSO error.
                    if (result.error is EmailsDoNotMatchException) {
                        _errorMessage.update { R.string.error_verifying_sso }
                    } else {
                        _errorMessage.update { R.string.error_single_sign_on }
                    }
                }
                else -> Unit
            }
        }
    }

    fun clearNavigateEvent() {
        _navigateToDeleteAccount.update { false }
    }

    fun clearErrorMessage() {
        _errorMessage.update { null }
    }

    /**
     * Before setUserData runs, this parses a null provider.
     */
    fun ssoData(): SSOProvider {
        return SSOProvider.getFromString(oauthProvider)
    }

    fun onGoogleSSOFinished(result: Result<String>) {
        // A success carrying a null or blank code counts as failure. A user cancel is ignored
        // silently, and any other failure sets the generic error. The provider string is always
        // "google".
        if (result.isSuccess && !result.getOrNull().isNullOrBlank()) {
            verifySSOToDeleteUser(result.getOrNull().toString(), "google")
        } else if (result.exceptionOrNull() !is UserCancelledGoogleSSOException) {
            _errorMessage.update { R.string.error_single_sign_on }
        }
    }
}

/**
 * Compared against signUpTracking to decide whether delete account is shown.
 */
internal const val MOBILE_SIGNUP_PLATFORM = "android"
