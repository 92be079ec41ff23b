/*
 * Immutable snapshot of what the profile screen displays: user details, app version info, and the
 * refresh, logout and dialog flags; the data class copy() produces each updated state.
 */
package com.garritix.android.ui.dashboard.profile

data class ProfileState(
    val userName: String,
    val isUserEmployee: Boolean,
    val userSubscriptionPlan: String,
    val appVersion: String,
    val versionCode: Int,
    val isRefreshing: Boolean,
    val isLoggingOut: Boolean,
    val showEmployeeSettings: Boolean,
    val userTeamName: String?,
    val userState: String?,
    val userAvatar: String?,
    val hasTeams: Boolean = false,
    val shouldShowLogoutDialog: Boolean = false
) {

    companion object {
        /**
         * Builds the starting state before user data loads: empty name and plan text, null team,
         * state and avatar, every flag false, keeping only the given version name and code.
         */
        fun getDefault(versionName: String, versionCode: Int): ProfileState = ProfileState(
            userName = "",
            isUserEmployee = false,
            userSubscriptionPlan = "",
            appVersion = versionName,
            versionCode = versionCode,
            isRefreshing = false,
            isLoggingOut = false,
            showEmployeeSettings = false,
            userTeamName = null,
            userState = null,
            userAvatar = null,
        )
    }
}
