/*
 * Holds one version string, serializable with kotlinx.serialization.
 */
package com.garritix.android.model.settings

import kotlinx.serialization.Serializable

@Serializable
data class Version(
    val version: String
)
