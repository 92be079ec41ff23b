/*
 * Stores update markers for overlays, settings and assets under one fixed record id.
 */
package com.garritix.model.settings

data class LastUpdates(
    val id: Int,
    var overlaysLastUpdate: Long,
    var settingsVersion: Int,
    val assetsLastUpdate: Long
) {
    companion object {
         const val CURRENT_LAST_UPDATES_ID = 1
    }
}
