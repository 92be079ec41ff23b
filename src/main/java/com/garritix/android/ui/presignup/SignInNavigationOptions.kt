/*
 * Enumerates the sign-in routes (Google, Apple or email) plus a NONE value.
 */
package com.garritix.android.ui.presignup

enum class SignInNavigationOptions {
    NONE,
    GOOGLE,
    APPLE,
    EMAIL
}
