package com.garritix.android.ui.presignup

/**
 * errorMessage holds a string resource id, and null means no message is pending.
 */
data class PreSignUpUIState(
    val isLoading: Boolean = false,
    val showSignInOptions: Boolean = false,
    val navigateEvent: SignUpNavigationOptions = SignUpNavigationOptions.NONE,
    val errorMessage: Int? = null,
    val isProduction: Boolean = true,
    // true to allow showing hidden secret menu, false otherwise
    val showEmployeeSettings: Boolean = false
)
