/*
 * Maps a provider key string to an SSO provider and falls back to NONE for null or unknown keys.
 */
package com.garritix.android.ui.profile.account

enum class SSOProvider(private val key: String) {
    GOOGLE("google"),
    APPLE("apple"),
    NONE("none");

    companion object {
        fun getFromString(oauthProvider: String?): SSOProvider {
            return entries.firstOrNull { it.key == oauthProvider } ?: NONE
        }
    }
}
