/*
 * Lists every user action on the email sign-up screen: four field edits, each carrying the new
 * text, plus sign-up and back actions without data.
 */
package com.garritix.android.ui.singup

sealed class EmailSignUpUIEvent {
    data class OnFirstNameChange(val name: String): EmailSignUpUIEvent()
    data class OnLastNameChange(val lastName: String): EmailSignUpUIEvent()
    data class OnEmailChange(val email: String): EmailSignUpUIEvent()
    data class OnPasswordChange(val password: String): EmailSignUpUIEvent()
    data object OnSignUpClicked: EmailSignUpUIEvent()
    data object OnBackPressed: EmailSignUpUIEvent()

}
