package com.garritix.android.helper.utils

/**
 * Holds keys for a map id, offline bounds and zoom, custom layers and a share-map flag.
 */
object SaveOfflineConstants {

    const val MAP_ID = "mapId"
    const val OFFLINE_BOUNDS = "offlineBounds"
    const val OFFLINE_ZOOM = "offlineZoom"
    const val CUSTOM_LAYERS = "customLayers"
    const val IS_SHARE_MAP = "isShareMap"
}
