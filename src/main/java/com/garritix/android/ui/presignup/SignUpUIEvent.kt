/*
 * Closed set of sign-up screen actions, each a singleton, so an exhaustive when over them needs no
 * else branch.
 */
package com.garritix.android.ui.presignup

sealed class SignUpUIEvent {
    data object OnSignUpWithEmailClicked: SignUpUIEvent()
    data object OnNavigateToSignIn : SignUpUIEvent()
    data object OnViewSharedMapClicked : SignUpUIEvent()
    data object OnGoogleSSOClicked : SignUpUIEvent()
    data object OnAppleSSOClicked : SignUpUIEvent()
    data object OnEmployeeSettingsClicked : SignUpUIEvent()
}
