package com.garritix.android.ui.map.direction

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.garritix.android.R
import com.garritix.android.di.repository.RepositoryModule
import com.garritix.android.di.service.ServiceApiModule
import com.garritix.android.di.service.ServiceModule
import com.garritix.android.di.view.AndroidModule
import com.garritix.android.domain.map.common.FitToGeometryManager
import com.garritix.android.domain.map.selection.directions.GetRouteUseCase
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.map.direction.map.LocationResult
import com.garritix.android.ui.map.direction.map.LocationResultType
import com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel
import com.garritix.common.repository.DispatcherRepository
import com.garritix.data.repositories.connectivity.ConnectivityInfoRepository
import com.garritix.datastore.di.DataStoreModule
import com.garritix.network.service.connectivity.ConnectivityManagerWrapper
import com.garritix.testing.RecordingAnalyticsRouter
import com.garritix.testing.WifiNetwork
import com.garritix.testing.startOnBackendUrl
import com.garritix.testing.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Directions between two dropped pins: the sheet's view model asks the directions service, which
 * the build points at the backend replacement, and gets the route line it answers.
 */
@RunWith(RobolectricTestRunner::class)
class MapGetDirectionsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val server = startOnBackendUrl()

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

    private fun viewModel(): MapGetDirectionViewModel {
        WifiNetwork(context)
        val preferences = DataStoreModule.provideUserPreferencesDataSource(
            DataStoreModule.provideDataStoreManager(), DataStoreModule.provideUserPreferencesDataStore(context)
        )
        val network = ConnectivityInfoRepository(
            ConnectivityManagerWrapper(context.getSystemService(ConnectivityManager::class.java)!!, NetworkRequest.Builder().build()),
            preferences, scope
        )
        val directions = RepositoryModule().provideDirectionsRepository(
            ServiceApiModule().provideMapboxDirectionsService(context.getString(R.string.mapbox_access_token)), network
        )
        val android = AndroidModule()
        return MapGetDirectionViewModel(
            RecordingAnalyticsRouter(), DispatcherRepository(), GetRouteUseCase(directions),
            FitToGeometryManager(android.provideUSStatesCoordinates(), android.provideDisplayMetrics(context)),
            android.provideLocationInfoRepository(context, ServiceModule().provideNativeLocationService(context)),
            context
        )
    }

    @Test
    fun twoDroppedPinsGiveTheRouteBetweenThem() {
        val viewModel = viewModel()

        viewModel.updateFromLocation(LocationResultType.DROP_PIN, LocationResult(-105.27, 40.01))
        viewModel.updateToLocation(LocationResultType.DROP_PIN, LocationResult(-105.1, 40.1))
        waitFor { viewModel.route.value?.status.let { it != null && it != ResourceStatus.LOADING } }

        assertEquals(ResourceStatus.SUCCESS, viewModel.route.value?.status)

        // The pins are named by their place; the line runs from the origin to the destination.
        assertEquals("40.01, -105.27", viewModel.fromLocation.value?.name)
        val points = viewModel.route.value!!.value!!.getPoints()
        assertEquals(listOf(-105.27, 40.01, -105.1, 40.1), listOf(points.first().longitude, points.first().latitude, points.last().longitude, points.last().latitude))
    }
}
