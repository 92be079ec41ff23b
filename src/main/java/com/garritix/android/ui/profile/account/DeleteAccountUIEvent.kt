/*
 * User actions on the delete-account screen, where a delete carries an optional password that
 * stays null when none is given.
 */
package com.garritix.android.ui.profile.account

sealed class DeleteAccountUIEvent {
    data object OnBackClicked : DeleteAccountUIEvent()
    data object OnManageSubscriptionClicked : DeleteAccountUIEvent()
    data class OnDeleteClicked(val password: String? = null) : DeleteAccountUIEvent()
}
