/*
 * Holds update timestamps and a settings version as a storage entity, and converts field by field
 * to and from the LastUpdates model.
 */
package com.garritix.android.model.settings

import com.garritix.model.settings.LastUpdates

data class LastUpdatesEntity(
    val id: Int,

    var overlaysLastUpdate: Long,
    var settingsVersion: Int,
    val assetsLastUpdate: Long,
) {

    companion object {

        const val TABLE_NAME = "LastUpdates"

        private const val ASSETS_LAST_UPDATE_DEFAULT_VALUE = "0"

        // A new instance on each access, since the entity has mutable fields
        val defaultLastUpdates: LastUpdatesEntity
            get() = LastUpdatesEntity(
                1,
                0L,
                0,
                0L
            )

        /**
         * Copies all four fields directly, so the model's id is kept rather than reset to the
         * default id of 1.
         */
        fun fromModel(lastUpdates: LastUpdates) = LastUpdatesEntity(
            lastUpdates.id,
            lastUpdates.overlaysLastUpdate,
            lastUpdates.settingsVersion,
            lastUpdates.assetsLastUpdate,
        )
    }

    /**
     * Pins the JVM-visible method name to toModel for Java callers.
     */
    @JvmName("toModel")
    fun toModel() = LastUpdates(
        id = id,
        overlaysLastUpdate = overlaysLastUpdate,
        settingsVersion = settingsVersion,
        assetsLastUpdate = assetsLastUpdate,
    )
}
