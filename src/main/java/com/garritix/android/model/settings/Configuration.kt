/*
 * Holds a versioned settings configuration.
 */
package com.garritix.android.model.settings

data class Configuration(
    val version: Int,
    var enabledLayersData: String?,
    val hexagonSharedURL: String
) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var enabledLayers: Map<String, Any> = mapOf()

    companion object {
        fun emptyConfiguration() = Configuration(0, "", "")
    }
}
