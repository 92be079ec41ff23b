/*
 * Lists each entitlement the app recognises with the raw code string used in query results and in
 * stored entitlement rows.
 */
package com.garritix.entitlements.adapters

internal enum class EntitlementCodes(val rawCode: String) {
    AddVideos("ADD_VIDEOS"),
    CreateMaps("CREATE_MAPS"),
    UseGeoReference("USE_GEOREFERENCE"),
    UseHomeMap("USE_HOME_MAP"),
    UseHRImagery("USE_HR_IMAGERY"),
    UseOfflineMode("USE_OFFLINE_MODE"),
    UsePanoramicView("USE_PANORAMIC_VIEW"),
    EmbedMaps("EMBED_MAPS"),
    AddContactInfo("ADD_CONTACT_INFO")
}
