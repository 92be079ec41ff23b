/*
 * Keeps a single composable lambda that calls SignUpScreen with no arguments.
 */
package com.garritix.android.ui.singup

import androidx.compose.runtime.Composable

object ComposableSingletonsSignUpScreenKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        SignUpScreen()
    }
}
