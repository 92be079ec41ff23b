/*
 * Holds login screen UI state: whether the upgrade dialog shows.
 */
package com.garritix.android.ui.login

data class LoginUIState(
    val showUpgradeDialog: Boolean = false
)
