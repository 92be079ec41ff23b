/*
 * Holds what an account status view shows: its required view type plus an optional plan name,
 * trial day count and trial message.
 */
package com.garritix.android.ui.dashboard.profile

import com.garritix.android.ui.common.AccountStatusView

class AccountStatusUIState(
    val statusViewType: AccountStatusView.AccountStatusViewType,
    val planName: String? = null,
    val trialDays: Long? = null,
    val trialMessage: String? = null
)
