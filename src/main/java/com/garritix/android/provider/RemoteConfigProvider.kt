package com.garritix.android.provider

/**
 * Remote config provider
 */
interface RemoteConfigProvider {
    /**
     * The only suspending call here; the getters below do not suspend.
     */
    suspend fun initializeRemoteConfig(): Boolean
    fun getDaysToDisplayRate(): Long
    fun getNumberOfSaves(): Long
    fun getPhotoUploadLimit(): Int
    fun get3DMaxZoom(): Double
    fun get3DPitch(): Double
    fun get3DExaggeration(): Double
    fun get3DSunIntensity(): Double
    /**
     * Counts minutes, unlike getDaysToDisplayRate, which counts days.
     */
    fun getMinutesToDisplayPoorConnection(): Long
    /**
     * Each string must match a parameter name defined in remote config; changing a value changes
     * which parameter is read.
     */
    companion object {
        /**
         * The key for the remote config param for the days before asking for a review
         */
        const val NUMBER_OF_DAYS_KEY = "daysToDisplayRate"

        /**
         * The key for the remote config param for the number of saves before asking for a review
         */
        const val NUMBER_OF_SAVES_KEY = "numberOfSaves"

        /**
         * The key for the photo upload limit at once
         */
        const val PHOTO_UPLOAD_LIMIT = "photoUploadLimitAtOnce"

        /**
         * The key for the default max zoom for 3D
         */
        const val TERRAIN_3D_MAX_ZOOM = "terrain3DMaxZoom"

        /**
         * The key for the default pitch for 3D
         */
        const val TERRAIN_3D_PITCH = "terrain3DPitch"

        /**
         * The key for the default exaggeration for 3D
         */
        const val TERRAIN_3D_EXAGGERATION = "terrain3DExaggeration"

        /**
         * The key for the default sun intensity for 3D
         */
        const val TERRAIN_3D_SKY_SUN_INTENSITY = "terrain3DSkySunIntensity"

        /**
         * The key for the minutes to display the poor connection message
         */
        const val MINUTES_TO_DISPLAY_POOR_CONNECTION = "minutesToDisplayPoorConnection"
    }
}
