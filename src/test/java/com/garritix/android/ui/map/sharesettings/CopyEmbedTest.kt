package com.garritix.android.ui.map.sharesettings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.work.Configuration
import androidx.work.WorkManager
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.di.repository.DatabaseModule
import com.garritix.android.di.repository.RepositoryModule
import com.garritix.android.di.repository.RoomModule
import com.garritix.android.di.service.GsonModule
import com.garritix.android.di.service.ServiceApiModule
import com.garritix.android.di.service.ServiceModule
import com.garritix.android.R
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.model.build.BuildInfo
import com.garritix.model.map.base.MapType
import com.garritix.backend.BackendServer
import com.garritix.common.repository.DispatcherRepository
import com.garritix.data.repositories.connectivity.ConnectivityInfoRepository
import com.garritix.datastore.di.DataStoreModule
import com.garritix.network.di.NetworkModule
import com.garritix.network.service.connectivity.ConnectivityManagerWrapper
import com.garritix.testing.RecordingAnalyticsRouter
import com.garritix.testing.WifiNetwork
import com.garritix.testing.waitFor
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The share settings' embed code: the copy-embed sheet's view model builds it from the share
 * domain of the settings that the app fetches from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class CopyEmbedTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/").start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val database = DatabaseModule.providesRoomDatabase(context, RoomModule().provideToolInstancePropertiesConverter(Json))

    private val router = RecordingAnalyticsRouter()

    @After
    fun stop() {
        scope.cancel()
        database.close()
        server.stop()
    }

    /** GetSettingsUseCase over the app's SettingsRepository, online, as the modules build them. */
    private fun getSettingsUseCase(): GetSettingsUseCase {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        WifiNetwork(context)
        val preferences = DataStoreModule.provideUserPreferencesDataSource(
            DataStoreModule.provideDataStoreManager(), DataStoreModule.provideUserPreferencesDataStore(context)
        )
        val network = ConnectivityInfoRepository(
            ConnectivityManagerWrapper(connectivityManager, NetworkRequest.Builder().build()), preferences, scope
        )
        val serviceModule = ServiceModule()
        val retrofit = serviceModule.provideRetrofit(
            OkHttpClient(),
            serviceModule.provideGsonConverterFactory(GsonModule().provideGson(BuildInfo())),
            NetworkModule.provideJsonConverterFactory(NetworkModule.provideJson(SerializersModule {})),
            server.base
        )
        val settingsService = ServiceApiModule().providesSettingsService(retrofit)
        val rooms = RoomModule()
        val repositories = RepositoryModule()
        val dispatchers = DispatcherRepository()
        // The settings' fetch schedules no work; this WorkManager runs none, so nothing of it
        // outlives the test.
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.setTaskExecutor { }.build())
        val settingsRepository = repositories.provideSettingsRepository(
            repositories.provideBasemapsRepository(rooms.provideBasemapsDao(database), dispatchers, settingsService),
            dispatchers,
            rooms.provideLastUpdatesDao(database),
            repositories.provideMaprightLayerRepository(
                dispatchers, network, ServiceApiModule().provideMaprightLayerService(retrofit),
                rooms.providesOverlayDao(database), rooms.providesOverlayCategoryDao(database),
                rooms.providesOverlayInfoIconDao(database),
                // The state names and codes, as AndroidModule reads them.
                context.resources.getStringArray(R.array.state_names), context.resources.getStringArray(R.array.state_codes)
            ),
            network,
            rooms.providesSettingsDao(database),
            settingsService,
            WorkManager.getInstance(context),
            preferences
        )
        return GetSettingsUseCase(network, settingsRepository)
    }

    private fun CopyEmbedViewModel.embedCodeWhenBuilt(): String {
        waitFor { uiState.value.embedCode.isNotEmpty() }
        return uiState.value.embedCode
    }

    @Test
    fun theEmbedCodeLinksTheMapOnTheSettingsShareDomainInAnIframeUnlessSwitchedOff() {
        val viewModel = CopyEmbedViewModel(getSettingsUseCase(), SendAnalyticsEventUseCase(router))
        val share = "${server.base}share/map/north-pasture"

        // The sheet opens with branding on and the iframe switch on.
        viewModel.initEmbedCode(isBrandingEnabled = true, mapSlug = "north-pasture")

        assertEquals("<iframe src=\"$share\" style=\"border: 0px;\"></iframe>", viewModel.embedCodeWhenBuilt())

        // Iframe off gives the bare link; branding off links the unbranded map.
        viewModel.updateIframe(isBrandingEnabled = false, isIframeEnabled = false, mapSlug = "north-pasture")

        assertEquals("$share/unbranded", viewModel.uiState.value.embedCode)
        assertEquals(false, viewModel.uiState.value.isIframeEnabled)

        // Copying reports which kind of link left the sheet.
        viewModel.onCopyClicked(mapId = 7, mapType = MapType.SHARED, isBrandingEnabled = false, isIframeEnabled = false)

        assertEquals("mapCard_shareCard_action", router.sent.single().name)
        assertEquals(mapOf("map_id" to 7, "map_type" to "share", "action" to "unbranded_share_url_copied"), router.sent.single().attributes)
    }
}
