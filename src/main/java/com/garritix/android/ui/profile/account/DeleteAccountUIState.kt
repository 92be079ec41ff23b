/*
 * Immutable snapshot of the delete-account screen, replaced through copy by its view model.
 */
package com.garritix.android.ui.profile.account

import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.isLoading
import com.garritix.database.model.UserEntity

data class DeleteAccountUIState(
    val ssoProvider: SSOProvider = SSOProvider.NONE,
    val showDeleteDialog: Boolean = false,
    val showTokenExpiredDialog: Boolean = false,
    val deleteEvent: Resource<UserEntity>? = null,
    val logoutEvent: Resource<Boolean>? = null,
    val password: String? = null
) {
    /**
     * True while either the delete or the logout request is pending, so callers check one flag for
     * both.
     */
    val isLoading: Boolean
        get() = deleteEvent.isLoading() || logoutEvent.isLoading()
}
