/*
 * Holds the single settings record, stored under a fixed id and table name, and provides a
 * share-link builder and a default instance. The defaults mirror the fallbacks used when the
 * server sends incomplete settings.
 */
package com.garritix.android.model.settings

data class Settings(
    var id: Int = ID,
    val parcelsApiUrl: String,
    val shareBaseURL: String,
    val hexagonSharedURL: String,
    val homeMapDefaultBasemap: String,
) {
    companion object {
        const val ID = 1
        const val TABLE_NAME = "Settings"

        fun getShareUrl(
            toolboxSlug: String?,
            slug: String?,
            shareBaseURL: String?
        ): String? {

            // An empty base URL returns null just like a null one, but empty slugs are not
            // rejected.
            if (toolboxSlug == null || slug == null || shareBaseURL.isNullOrEmpty()) {
                return null
            }

            // For example, base "b", toolbox "t" and slug "s" give "b/t/maps/s/share".
            return "$shareBaseURL/$toolboxSlug/maps/$slug/share"
        }

        /**
         * Uses the default id of 1, so it replaces the same stored row.
         */
        fun emptySettings() = Settings(
            parcelsApiUrl = "https://api.mapshare.example/parcels/parcels/",
            shareBaseURL = "https://mapshare.example",
            hexagonSharedURL = "",
            homeMapDefaultBasemap = "mb_outdoors",
        )
    }
}
