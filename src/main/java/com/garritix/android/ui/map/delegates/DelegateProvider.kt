/*
 * Exposes one object as its map, directions, progress and location UI delegates through typed
 * accessor methods.
 */
package com.garritix.android.ui.map.delegates

import com.garritix.android.ui.map.delegates.mapbox.MapboxUIDelegate

interface DelegateProvider {
    fun asMapboxUIDelegate(): MapboxUIDelegate
    fun asGetDirectionsUIDelegate(): GetDirectionsUIDelegate
    fun asProgressMapUIDelegate(): ProgressMapUIDelegate
    fun asLocationUIDelegate(): LocationUIDelegate
}
