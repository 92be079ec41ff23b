/*
 * Holds two fixed composable lambdas that render SignUpScreenContent with a no-op callback. One
 * passes filled sample field values; the other uses EmailSignUpUIState's defaults.
 */
package com.garritix.android.ui.singup

import androidx.compose.runtime.Composable

object ComposableSingletonsEmailSignUpScreenKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        SignUpScreenContent(
            state = EmailSignUpUIState(
                "Alex",
                "Sample",
                "alex.sample@mail.example",
                "password",
                false,
            ),
            {},
        )
    }

    /**
     * No arguments are given, so what is shown depends entirely on EmailSignUpUIState's
     * constructor defaults.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        SignUpScreenContent(
            state = EmailSignUpUIState(),
            {},
        )
    }
}
