/*
 * Separates basemap layers from overlay layers in the offline-save list.
 */
package com.garritix.android.ui.offline

enum class SaveOfflineUIModelType {
    BASEMAP, OVERLAY
}
