/*
 * Stores one composable lambda that draws SignUpFormContent with fixed sample values in every
 * field. Its change handlers do nothing, so edits never alter what it shows.
 */
package com.garritix.android.ui.singup

import androidx.compose.runtime.Composable

object ComposableSingletonsSignUpFormContentKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        SignUpFormContent(
            firstName = "Land",
            onFirstNameChange = {
            },
            lastName = "id",
            onLastNameChange = {
            },
            email = "id.land@example.com",
            onEmailChange = {
            },
            password = "password",
            onPasswordChange = {
            },
        )
    }
}
