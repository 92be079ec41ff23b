/*
 * Holds the string keys used as @Named qualifiers, so a Dagger provider and every injection point
 * share one constant; DispatchersModule, for example, tags its IO dispatcher with IO_DISPATCHER.
 * Dagger matches on the string value, not on the Kotlin name, so two constants with equal values
 * would select the same binding.
 */
package com.garritix.common.di

object DaggerNamedConstants {

    const val MAPBOX_ACCESS_TOKEN = "MAPBOX_ACCESS_TOKEN"

    const val APPS_FLYER_API_KEY = "AppsFlyerApiKey"

    const val APPS_FLYER_APP_ID = "AppId"

    const val APPS_FLYER_URL_PATTERN = "AppsFlyerURLPattern"

    /**
     * These three keys are distinct qualifiers, so each one needs its own binding even when the
     * bound types are the same.
     */
    const val PIPELINE_STATUS_IN_SERVICE = "PIPELINE_STATUS_IN_SERVICE"
    const val PIPELINE_STATUS_RETIRED = "PIPELINE_STATUS_RETIRED"
    const val PIPELINE_STATUS_ABANDONED = "PIPELINE_STATUS_ABANDONED"

    const val US_STATES_ABBREVIATIONS = "US_STATES_ABBREVIATIONS"

    const val US_STATES = "US_STATES"

    const val US_STATES_COORDINATES = "US_STATES_COORDINATES"

    const val SOILS_CLASS_MAP = "SOILS_CLASS_MAP"

    const val HOUSING_DEVELOPMENT_BUILDER = "HOUSING_DEVELOPMENT_BUILDER"

    const val HOUSING_DEVELOPMENT_DEVELOPER = "HOUSING_DEVELOPMENT_DEVELOPER"

    const val GENERIC_TOOLS = "GENERIC_TOOLS"

    const val APP_VERSION = "APP_VERSION"

    const val DEVICE_ID = "DEVICE_ID"

    const val AMPLITUDE_API_KEY = "AmplitudeApiKey"


    const val DRAW_INDICATOR_COLOR = "DRAW_INDICATOR_COLOR_HEX"

    const val ICON_URL_NAME = "ICON_URL_NAME"

    const val MAPBOX_OK_HTTP_NAME = "MapboxOkHttp"

    const val APOLLO_OK_HTTP_NAME = "ApolloOkHttp"

    const val APOLLO_AUTH_INTERCEPTOR_NAME = "ApolloAuthInterceptor"

    const val OK_HTTP_KEY = "OkHttp"

    const val SERVICE_OK_HTTP_NAME = "ServiceOkHttp"

    const val SERVICE_URL_NAME = "ServiceUrlName"

    const val SERVICE_ICON_URL_NAME = "ServiceIconUrlName"

    const val IO_DISPATCHER = "IODispatcher"

    const val EVENT_ROUTER_URL = "eventRouterUrl"

    const val GOOGLE_ID_TOKEN = "firebaseIdToken"

    const val RUBY_API_AUTH_INTERCEPTOR_NAME = "RubyAPIAuthInterceptor"

    const val PIXEL_RATIO = "PIXEL_RATIO"

    const val SEARCH_SERVICE_URL = "searchServiceUrl"

    const val PARCEL_CARD_PEEK_HEIGHT = "parcelCardPeekHeight"

    const val ENTITLEMENTS_SERVICE_URL = "entitlementsServiceUrl"

    const val APOLLO_HEADERS = "ApolloHeaders"

    /**
     * Unlike every other member, this is a Float, not a qualifier string.
     */
    const val STANDARD_DP = 1f

    const val PARCEL_CARD_TAB_BAR_HEIGHT = "PARCEL_CARD_TAB_BAR_HEIGHT"
    const val SERVICE_CACHE = "ServiceCache"
    const val CACHE_DIR = "CACHE_DIR"

}
