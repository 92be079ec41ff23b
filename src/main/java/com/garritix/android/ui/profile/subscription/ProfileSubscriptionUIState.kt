/*
 * Immutable snapshot of the subscription screen. Plan and status bundle are required; the account
 * message, team-owner drawable and both action flags default to absent or hidden.
 */
package com.garritix.android.ui.profile.subscription

import androidx.annotation.DrawableRes
import com.garritix.android.ui.dashboard.profile.SubscriptionStatusBundle

data class ProfileSubscriptionUIState(
    val plan: String,
    val accountMessage: String? = null,
    val statusBundle: SubscriptionStatusBundle,
    @DrawableRes
    val teamOwnerRes: Int? = null,
    val showDeleteAccount: Boolean = false,
    val showManageSubscription: Boolean = false
)
