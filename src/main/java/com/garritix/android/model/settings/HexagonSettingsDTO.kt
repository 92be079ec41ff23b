/*
 * Deserializes nested share settings and exposes only the Android URL, reached through share, then
 * android, then url.
 */
package com.garritix.android.model.settings

import kotlinx.serialization.Serializable

@Serializable
data class HexagonSettingsDTO (
    private val share: ShareDTO?
) {
    /**
     * Returns null if any nested level is absent.
     */
    fun toModel(): String? = share?.androidURL

    @Serializable
    data class ShareDTO(
        private val android: ShareURLDTO?
    ) {
        val androidURL: String? get() = android?.getURL()
    }

    @Serializable
    data class ShareURLDTO(
        private val url: String?
    ) {
        fun getURL(): String? = url
    }
}
