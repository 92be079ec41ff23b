/*
 * Maps a serialized last-updates payload, whose assets section may be absent, onto the LastUpdates
 * model, with zero in place of each missing value.
 */
package com.garritix.network.model.settings

import com.garritix.model.settings.LastUpdates
import kotlinx.serialization.Serializable

@Serializable
data class LastUpdatesDTO(
    private val layers: LayersUpdateDTO,
    private val assets: AssetsUpdateDTO?
) {

    @Serializable
    data class LayersUpdateDTO(
        val overlaysLastUpdate: Long?,
        val settingsVersion: Int?
    )

    @Serializable
    data class AssetsUpdateDTO(
        val lastUpdate: Long?
    )

    fun toModelLastUpdates(): LastUpdates {
        /**
         * Each missing field becomes zero, so the model never holds null; a null assets block also
         * gives markupsUpdate 0L.
         */
        val overlaysUpdate = layers.overlaysLastUpdate ?: 0L
        val settingsVersion = layers.settingsVersion ?: 0
        val markupsUpdate = assets?.lastUpdate ?: 0L

        /**
         * The arguments are positional, so their order must follow the LastUpdates constructor.
         */
        return LastUpdates(
            1,
            overlaysUpdate,
            settingsVersion,
            markupsUpdate
        )
    }
}
