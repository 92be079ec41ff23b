/*
 * Back and delete are the two screen actions, as singletons so handlers can match them
 * exhaustively.
 */
package com.garritix.android.ui.profile.subscription

sealed class ProfileSubscriptionUIEvent {
    data object OnBackClicked : ProfileSubscriptionUIEvent()
    data object OnDeleteClicked : ProfileSubscriptionUIEvent()
}
