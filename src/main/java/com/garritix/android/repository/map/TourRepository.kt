/*
 * Stores and reads back the points of the current tour through TourDao, as the TrackProvider.
 * Location fixes are filtered by reported accuracy, turned into TourLocationEntity rows stamped
 * with the save time and inserted as one batch. Reads come as a one-off list or a live Flow, and
 * every DAO call is moved to the io dispatcher.
 */
package com.garritix.android.repository.map

import android.location.Location
import androidx.annotation.VisibleForTesting
import com.garritix.android.db.daos.TourDao
import com.garritix.android.model.map.TourLocationEntity
import com.garritix.android.provider.TrackProvider
import com.garritix.common.provider.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime

class TourRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val tourDao: TourDao
) : TrackProvider {

    /**
     * Invalid fixes are dropped rather than failing the call, so an empty or all-invalid list
     * still reaches the DAO as an empty insert.
     */
    override suspend fun saveLocations(locations: List<Location>) =
        withContext(dispatcherProvider.io) {
            locations
                .filter(::isValid)
                .map {
                    // createdAt is the moment of saving, read again for each row, not the fix's
                    // own time; every row is passed id 0.
                    TourLocationEntity(
                        id = 0,
                        latitude = it.latitude,
                        longitude = it.longitude,
                        createdAt = ZonedDateTime.now()
                    )
                }
                .let { insertLocations(it) }
        }

    override suspend fun cleanTrackLocations() =
        withContext(dispatcherProvider.io) {
            tourDao.removeLocations()
        }

    override fun getLiveCurrentTrackLocations(): Flow<List<TourLocationEntity>> =
        tourDao.getLiveLocations()
            .flowOn(dispatcherProvider.io)

    override suspend fun getCurrentTourLocations(): List<TourLocationEntity> =
        withContext(dispatcherProvider.io) {
            tourDao.getLocations()
        }

    /**
     * Accepts only fixes that report an accuracy from 0 to 20 metres inclusive: 12.5 and 20.0
     * pass, while 20.1, a null location or a fix without accuracy are rejected.
     */
    @VisibleForTesting
    internal fun isValid(location: Location?): Boolean = location != null
        && location.hasAccuracy()
        && location.accuracy >= 0f
        && location.accuracy <= MAX_ACCURACY_ALLOWED

    @VisibleForTesting
    internal suspend fun insertLocations(locations: List<TourLocationEntity>) =
        tourDao.insert(locations)

    companion object {
        private const val MAX_ACCURACY_ALLOWED = 20f
    }
}
