package com.garritix.android.sync

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garritix.android.di.repository.DatabaseModule
import com.garritix.android.di.repository.RepositoryModule
import com.garritix.android.di.repository.RoomModule
import com.garritix.android.di.repository.StorageModule
import com.garritix.android.di.service.GsonModule
import com.garritix.android.di.service.OkHttpModule
import com.garritix.android.di.service.ServiceApiModule
import com.garritix.android.di.service.ServiceModule
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase
import com.garritix.android.domain.map.sync.AddMapTemporaryToolsUseCase
import com.garritix.android.domain.map.sync.AutoSaveMapSyncUseCase
import com.garritix.android.domain.map.sync.CleanMapFiltersUseCase
import com.garritix.android.domain.map.sync.CreateMapRequestUseCase
import com.garritix.android.model.build.BuildInfo
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.repository.cache.CacheKeys
import com.garritix.android.repository.core.succeeded
import com.garritix.android.repository.map.MapRepository
import com.garritix.backend.BackendServer
import com.garritix.common.repository.DispatcherRepository
import com.garritix.data.repositories.connectivity.ConnectivityInfoRepository
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.datastore.di.DataStoreModule
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.featureflag.local.LocalFeatureManagerImpl
import com.garritix.featureflag.remote.RemoteFeatureManagerImpl
import com.garritix.featureflag.repository.FeatureFlagRepository
import com.garritix.media.repository.LocalStorageRepository
import com.garritix.media.util.LocalStorageManagerImpl
import com.garritix.network.di.NetworkModule
import com.garritix.network.service.connectivity.ConnectivityManagerWrapper
import com.garritix.testing.WifiNetwork
import com.garritix.testing.waitFor
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.modules.SerializersModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncMapWorkerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/").start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val json = NetworkModule.provideJson(SerializersModule {})
    private val database = DatabaseModule.providesRoomDatabase(context, RoomModule().provideToolInstancePropertiesConverter(json))

    @After
    fun stop() {
        scope.cancel()
        database.close()
        server.stop()
    }

    @Test
    fun aMapIsCreatedSavedWithAFeatureSyncedBySyncMapWorkerAndDeleted() = runBlocking {
        val account = server.accounts.create(EMAIL, "Ann", "Lee", "secret1")
        val gson = GsonModule().provideGson(BuildInfo())
        val cache = StorageModule().provideCacheRepository(gson, context.getSharedPreferences("session", Context.MODE_PRIVATE))
        cache.save(CacheKeys.USER_EMAIL, EMAIL)
        cache.save(CacheKeys.USER_ID, account.id)
        cache.save(CacheKeys.AUTH_TOKEN, account.token)
        val retrofit = ServiceModule().let {
            it.provideRetrofit(
                OkHttpClient.Builder().addInterceptor(OkHttpModule().provideRubyAPIAuthInterceptor(cache)).build(),
                it.provideGsonConverterFactory(gson), NetworkModule.provideJsonConverterFactory(json), server.base
            )
        }
        val services = ServiceApiModule()
        val mapService = services.providesMapService(retrofit)
        val photosService = services.providePhotosService(retrofit)
        val rooms = RoomModule()
        val dispatchers = DispatcherRepository()
        val network = ConnectivityInfoRepository(
            ConnectivityManagerWrapper(context.getSystemService(ConnectivityManager::class.java)!!, NetworkRequest.Builder().build()),
            DataStoreModule.provideUserPreferencesDataSource(
                DataStoreModule.provideDataStoreManager(), DataStoreModule.provideUserPreferencesDataStore(context)
            ),
            scope
        )
        val flags = FeatureFlagRepository(
            LocalFeatureManagerImpl(scope, Dispatchers.IO, DataStoreModule.provideFeatureFlagsDataStore(context)),
            RemoteFeatureManagerImpl(RuntimeEnvironment.getApplication(), "amplitude-key", Dispatchers.IO, scope)
        ).also { it.startRemoteFlagging(scope, null) }
        val repositories = RepositoryModule()
        val filters = repositories.provideFilterRepository(
            dispatchers, services.provideFilterService(retrofit), rooms.provideFilterDao(database), gson, network, "Generic Tools"
        )
        val createMapRequest = CreateMapRequestUseCase(AddMapTemporaryToolsUseCase(filters, gson), CleanMapFiltersUseCase(filters), gson)
        val maps = MapRepository(
            mapService, services.providesHomeMapService(retrofit), rooms.providesMapDao(database), rooms.providesGeometryDao(database),
            rooms.providesToolInstanceDao(database), rooms.providesUserDao(database), gson, json, network,
            repositories.provideBasemapsRepository(rooms.provideBasemapsDao(database), dispatchers, services.providesSettingsService(retrofit)),
            rooms.providePhotoInfoDao(database), rooms.provideVideoDao(database), rooms.provideMapCameraDao(database),
            rooms.provideMapLocalPhotosDao(database), rooms.provideFeatureAuditDao(database), dispatchers,
            CleanMapFiltersUseCase(filters), AddMapTemporaryToolsUseCase(filters, gson), createMapRequest, GetOnOffFeatureFlagUseCase(flags)
        )
        val wifi = WifiNetwork(context)
        WorkManager.initialize(
            context,
            Configuration.Builder().setWorkerFactory(
                SyncMapWorkerFactory(
                    mapService, photosService, maps, createMapRequest,
                    SaveMapPhotosUseCase(dispatchers, LocalStorageRepository(LocalStorageManagerImpl()), maps, network)
                )
            ).build()
        )

        // Created on the server and stored.
        val map = maps.createMap("North Pasture", null, "Texas")
        assertEquals("North Pasture", server.maps.maps.getValue(map.id).name)

        // A pin added and saved locally for the sync.
        val featureId = "pin-1"
        map.geoJson = map.geoJson + ToolInstanceWithGeometry(
            ToolInstanceEntity(featureId, "Feature").apply { properties = mutableMapOf("toolType" to "icons", "toolId" to 7.0, "name" to "Gate") },
            GeometryEntity(featureId, GeometryTypeEntity.POINT).apply { coordinates = listOf(-97.7, 30.2) }
        )
        maps.saveMapInDatabase(map, shouldSync = true, shouldForceOverwrite = false)
        assertEquals(false, maps.fetchMapFromDb(map.id)!!.lastUpdateOnline)

        // SyncMapWorker, enqueued as the app's auto save does, puts it on the server.
        AutoSaveMapSyncUseCase(context).execute(map.id, shouldOverwrite = false)
        val work = WorkManager.getInstance(context)
        waitFor {
            wifi.announce()
            work.getWorkInfosForUniqueWork(map.id.toString()).get().firstOrNull()?.state == WorkInfo.State.SUCCEEDED
        }
        val sent = server.maps.maps.getValue(map.id).geoJson.single().asJsonObject
        assertEquals("Gate", sent.getAsJsonObject("properties").get("name").asString)
        assertEquals(true, maps.fetchMapFromDb(map.id)!!.lastUpdateOnline)

        // Deleted on the server and in the database.
        assertTrue(maps.deleteMapFromService(map.id, map.toolboxSlug.orEmpty()).succeeded())
        assertTrue(map.id !in server.maps.maps)
        assertNull(maps.fetchMapFromDb(map.id))
    }

    private companion object {
        const val EMAIL = "ann@ranch.example"
    }
}
