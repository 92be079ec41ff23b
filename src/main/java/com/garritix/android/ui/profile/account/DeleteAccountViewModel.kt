/*
 * Runs the delete-account flow through one state flow that the UI observes and that changes only
 * through update with copy. A click either opens the confirm dialog and stores the password or,
 * for Apple sign-in once the timer has finished, shows a token-expired dialog. Confirming runs the
 * deletion on the IO dispatcher and stores its result. Logout first clears that result and then
 * signs out.
 */
package com.garritix.android.ui.profile.account

import androidx.lifecycle.viewModelScope
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.domain.user.DeleteUserUseCase
import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.common.provider.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeleteAccountViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val signOutUseCase: SignOutUseCase
) : BaseViewModel() {
    private var _deleteAccountUIState: MutableStateFlow<DeleteAccountUIState> = MutableStateFlow(
        DeleteAccountUIState()
    )
    val deleteAccountUIState: StateFlow<DeleteAccountUIState> =
        _deleteAccountUIState.asStateFlow()

    private val timer = DeleteAccountTimeoutTimer()

    init {
        // Started at construction, so the timeout is measured from when this view model is
        // created.
        timer.start()
    }

    fun deleteAccount() {
        // Loading is set before launching, so isLoading turns true at once rather than when the
        // coroutine starts.
        _deleteAccountUIState.update { it.copy(showDeleteDialog = false, deleteEvent = Resource.loading()) }
        viewModelScope.launch(dispatcherProvider.io) {
            // This is the password stored by onDeleteAccountClicked, and it may be null.
            val password = deleteAccountUIState.value.password
            val deleteAccountResponse = deleteUserUseCase.delete(password)
            _deleteAccountUIState.update { it.copy(deleteEvent = deleteAccountResponse) }
        }
    }

    fun logout() {
        // The deletion result is removed from state before the logout runs.
        clearDeleteAccountEvent()
        _deleteAccountUIState.update { it.copy(logoutEvent = Resource.loading()) }
        viewModelScope.launch(dispatcherProvider.io) {
            val logoutResponse = signOutUseCase.signOut()
            _deleteAccountUIState.update { it.copy(logoutEvent = logoutResponse) }
        }
    }

    fun setSSOCondition(ssoState: SSOProvider) {
        _deleteAccountUIState.update { it.copy(ssoProvider = ssoState) }
    }

    fun clearDeleteAccountEvent() {
        _deleteAccountUIState.update { it.copy(deleteEvent = null) }
    }

    fun onDeleteAccountClicked(password: String?) {
        // Only Apple sign-in is blocked once the timer finishes; other providers go straight to
        // the dialog.
        if (timer.finished && deleteAccountUIState.value.ssoProvider == SSOProvider.APPLE) {
            _deleteAccountUIState.update { it.copy(showTokenExpiredDialog = true) }
            return
        }
        _deleteAccountUIState.update {
            it.copy(showDeleteDialog = true, password = password)
        }
    }

    fun onDeleteAccountCanceled() {
        _deleteAccountUIState.update {
            // The password is dropped on cancel, so a later delete cannot reuse it.
            it.copy(showDeleteDialog = false, password = null)
        }
    }

    fun hideTokenExpiredDialog() {
        _deleteAccountUIState.update { it.copy(showTokenExpiredDialog = false) }
    }
}
