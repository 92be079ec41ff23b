package com.garritix.android.ui.search

import com.garritix.model.map.geometry.LandIdPoint

/**
 * Map-specific actions that the search UI can trigger on the current map screen.
 */
interface SearchUIActionsProvider {

    // HomeMap
    interface HomeMapActions {
        /**
         * These actions are offered only on the home map.
         */
        fun addWaypointSelected(point: LandIdPoint)
        fun getDirectionsSelected(point: LandIdPoint)
        fun createMapSelected()
        fun enableParcelLayers()
        fun showUpgradeDialog()
    }

    // EditMap
    interface EditMapActions {
        /**
         * These actions are offered only while editing a map.
         */
        fun createMapBoundarySelected()
        fun selectMoreParcelsSelected()
    }
}
