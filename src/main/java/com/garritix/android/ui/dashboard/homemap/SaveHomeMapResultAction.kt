/*
 * A suspending action that hands each save home map result, typed with MapEntity, to the
 * fragment's handleSaveMapResult.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.model.map.MapEntity

internal class SaveHomeMapResultAction(private val fragment: HomeMapFragment) :
    suspend (SaveHomeMapResult<MapEntity>) -> Unit {
    override suspend fun invoke(it: SaveHomeMapResult<MapEntity>) {
        fragment.handleSaveMapResult(it)
    }
}
