/*
 * Enumerates the sign-up destinations (home, onboarding or email sign-up) plus a NONE value.
 */
package com.garritix.android.ui.presignup

enum class SignUpNavigationOptions {
    NONE,
    HOME,
    ONBOARDING,
    SIGN_UP_EMAIL
}
