/*
 * Holds lowercase identifier strings for the Apple and Google OAuth providers.
 */
package com.garritix.android.helper.utils

object OAuthProviders {

    const val APPLE = "apple"
    const val GOOGLE = "google"
}
