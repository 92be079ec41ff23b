/*
 * Defines the four serializable routes of the search navigation graph and maps a NavDestination
 * back to one of them. The when in asSearchRoute tests Start, List, MapView and Detail in that
 * order and returns the first match.
 */
package com.garritix.search.ui

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlinx.serialization.Serializable

@Suppress("SpacingBetweenDeclarationsWithAnnotations")
sealed class SearchRoute {

    companion object {
        /**
         * Each helper is false for a null destination, because the safe call yields null and null
         * == true is false.
         */
        private fun NavDestination?.isStart() = this?.hasRoute<Start>() == true
        private fun NavDestination?.isList() = this?.hasRoute<List>() == true
        private fun NavDestination?.isMapView() = this?.hasRoute<MapView>() == true
        private fun NavDestination?.isDetail() = this?.hasRoute<Detail>() == true

        // Maps a navigation destination to its search route, or null if it is none of them.
        fun NavDestination?.asSearchRoute(): SearchRoute? = when {
            isStart() -> Start
            isList() -> List
            isMapView() -> MapView
            isDetail() -> Detail
            else -> null
        }
    }
    @Serializable
    data object Start : SearchRoute()

    @Serializable
    data object List : SearchRoute()

    @Serializable
    data object MapView : SearchRoute()

    @Serializable
    data object Detail : SearchRoute()
}
