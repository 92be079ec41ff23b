/*
 * Enumerates the feature flags, giving each a readable label, an employee setting key, an optional
 * remote key and a fallback on/off value. The keys are stored separately because neither can be
 * derived from the other or from the constant's name.
 */
package com.garritix.featureflag

/**
 * remoteCode may be null and defaultValue falls back to false. Every entry here sets both
 * explicitly, and each default is false.
 */
enum class FeatureFlagCodes(
    val displayName: String,
    val employeeSettingCode: String,
    val remoteCode: String? = null,
    val defaultValue: Boolean = false,
) {
    ENABLE_IN_APP_REVIEWS(
        displayName = "Enable In-App Reviews",
        employeeSettingCode = "in_app_reviews",
        remoteCode = "in-app-reviews",
        defaultValue = false,
    ),
    /**
     * The setting key adds _enabled while the remote key is new-search, so the two do not mirror
     * each other.
     */
    ENABLE_NEW_SEARCH(
        displayName = "Enable New Search",
        employeeSettingCode = "new_search_enabled",
        remoteCode = "new-search",
        defaultValue = false,
    ),
    ENABLE_NL_SEARCH(
        displayName = "Enable NL Search",
        employeeSettingCode = "nl_search",
        remoteCode = "nl-search",
        defaultValue = false,
    ),
    ENABLE_SEARCH_ON_MAP(
        displayName = "Enable Search Results on Map",
        employeeSettingCode = "search_results_on_map",
        remoteCode = "search-results-on-map-disco-468",
        defaultValue = false,
    ),
    /**
     * The remote key carries a suffix the setting key lacks, so swapping underscores for hyphens
     * does not turn one into the other.
     */
    ENABLE_SEARCH_TOOLTIPS(
        displayName = "Enable Search Tooltips",
        employeeSettingCode = "search_tooltips",
        remoteCode = "search-tooltips-disco-96",
        defaultValue = false,
    ),
    APPS_FLYER_LINKS(
        displayName = "AppsFlyer Links",
        employeeSettingCode = "appsflyer_links",
        remoteCode = "appsflyer-links-core-334",
        defaultValue = false,
    ),
    ENABLE_IMAGE_GALLERY(
        displayName = "Enable Image Gallery",
        employeeSettingCode = "image_gallery",
        remoteCode = "image-gallery-create-319",
        defaultValue = false,
    ),
    SHARE_MAP_SETTINGS(
        displayName = "Enable Share Map Settings",
        employeeSettingCode = "share_map_settings",
        remoteCode = "share-settings-revamp-create-903",
        defaultValue = false,
    ),
    /**
     * The keys follow measure_tool_create, not the constant's name.
     */
    TOOL_UNIFICATION(
        displayName = "Tool Unification",
        employeeSettingCode = "measure_tool_create",
        remoteCode = "measure-tool-create-554",
        defaultValue = false,
    ),
    SHARE_MAP_REDESIGN(
        displayName = "Enable Share Map Redesign",
        employeeSettingCode = "share_map_redesign",
        remoteCode = "share-map-redesign-create-48",
        defaultValue = false,
    ),
    SELF_SUBSCRIPTION_MANAGEMENT(
        displayName = "Self Subscription Management",
        employeeSettingCode = "self_subscription_management",
        remoteCode = "self-subscription-management-core-673",
        defaultValue = false,
    ),
}
