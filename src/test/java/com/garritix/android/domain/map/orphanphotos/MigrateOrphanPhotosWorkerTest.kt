/*
 * Builds a map whose two photos exist both on the fake server and locally, while its only pin
 * refers to photo 1. It then runs the orphan photo migration worker and checks that photo 2 is
 * gone on both sides and that the migration flag is now false. The map is saved to the database
 * before the worker starts, so the worker reads the pin and photo list prepared here.
 */
package com.garritix.android.domain.map.orphanphotos

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.backend.Photo
import com.garritix.database.model.map.PhotoInfoEntity
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.map.image.ImageData
import com.garritix.network.model.map.ToolInstancePhotoDTO
import com.garritix.testing.DataTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MigrateOrphanPhotosWorkerTest : DataTest() {

    @Test
    fun photosThatNoFeatureHoldsAreDeletedOnTheServerAndLocally() = runBlocking {
        // The maps repository is shared by the setup, the worker's factory and the checks below.
        val maps = graph.maps
        val map = maps.createMap("North Pasture", null, "Texas")
        // Two photos on the map, the pin holds the first: the second is an orphan.
        graph.server.maps.maps.getValue(map.id).photos += listOf(1, 2).map { Photo(it, map.id, "$it.png", "image/png", ByteArray(1)) }
        // The local photo entries point at the fake server, for example base + "2.png", and carry
        // empty small image data.
        map.photos = listOf(1, 2).map { PhotoInfoEntity(it, map.id, ImageData("${graph.server.base}$it.png", ImageData.SmallImageData(""))) }
        map.geoJson = listOf(
            ToolInstanceWithGeometry(
                ToolInstanceEntity("pin-1", "Feature").apply {
                    properties = mutableMapOf("toolType" to "icons", "toolId" to 4.0)
                    // The pin refers to photo 1 only, which makes photo 2 the orphan.
                    photos = listOf(ToolInstancePhotoDTO(1, 0))
                },
                GeometryEntity("pin-1", GeometryTypeEntity.POINT).apply { coordinates = listOf(-97.7, 30.2) }
            )
        )
        // shouldSync = false saves the map locally only, so the server's list stays as set above
        // until the worker acts.
        maps.saveMapInDatabase(map, shouldSync = false, shouldForceOverwrite = false)

        // The factory gets a photos service built on the graph's Retrofit, so its deletions reach
        // the fake server.
        val work = graph.workManager(
            MigrateOrphanPhotosFactory(maps, graph.services.providePhotosService(graph.retrofit), graph.userPreferences)
        )
        // Enqueued as the app does at its start while the migration has never run.
        work.beginUniqueWork(
            "MigrateOrphanPhotosWorker", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(MigrateOrphanPhotosWorker::class.java)
        ).enqueue()
        // The finished state is checked before the lists, since the deletions happen during the
        // work.
        assertEquals(WorkInfo.State.SUCCEEDED, graph.finished(work, "MigrateOrphanPhotosWorker"))

        // Only photo 1 is left on the server.
        assertEquals(listOf(1), graph.server.maps.maps.getValue(map.id).photos.map { it.id })
        // The map read back from the database keeps only photo 1 as well.
        assertEquals(listOf(1), maps.fetchMapFromDb(map.id)!!.photos.map { it.id })
        // The flag that asks for the migration reads false after it has run.
        assertEquals(false, graph.userPreferences.getShouldMigrateOrphanPhotos().first())
    }
}
