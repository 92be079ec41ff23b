/*
 * Holds an Apple domain string and the email and name scope names for Apple sign-in.
 */
package com.garritix.android.helper.utils

object AppleSSOConstants {
    const val APPLE_URL = "apple.com"

    const val EMAIL_SCOPE = "email"
    const val NAME_SCOPE = "name"
}
