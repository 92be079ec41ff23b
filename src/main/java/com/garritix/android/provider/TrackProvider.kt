/*
 * Declares track location storage: a live Flow of TourLocationEntity lists, a one-shot suspend
 * read, saving a list of Android Location values, and clearing them.
 */
package com.garritix.android.provider

import android.location.Location
import com.garritix.android.model.map.TourLocationEntity
import kotlinx.coroutines.flow.Flow

interface TrackProvider {
    fun getLiveCurrentTrackLocations(): Flow<List<TourLocationEntity>>
    suspend fun getCurrentTourLocations(): List<TourLocationEntity>
    suspend fun saveLocations(locations: List<Location>)
    suspend fun cleanTrackLocations()
}
