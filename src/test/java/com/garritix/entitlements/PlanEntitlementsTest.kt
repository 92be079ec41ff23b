package com.garritix.entitlements

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.garritix.backend.BackendServer
import com.garritix.android.di.repository.DatabaseModule
import com.garritix.android.di.repository.RoomModule
import com.garritix.common.repository.DispatcherRepository
import com.garritix.data.repositories.connectivity.ConnectivityInfoRepository
import com.garritix.datastore.di.DataStoreModule
import com.garritix.entitlements.di.PlanEntitlementsModule
import com.garritix.entitlements.exceptions.EntitlementException
import com.garritix.model.subscription.PlanEntitlements
import com.garritix.network.di.NetworkModule
import com.garritix.network.service.connectivity.ConnectivityManagerWrapper
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class PlanEntitlementsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/").start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The UserEntitlement table of the app's Room database, as DatabaseModule builds it. */
    private val database = DatabaseModule.providesRoomDatabase(context, RoomModule().provideToolInstancePropertiesConverter(Json))
    private val dao = RoomModule().provideUserEntitlementsDao(database)

    @After
    fun stop() {
        scope.cancel()
        database.close()
        server.stop()
    }

    /** The entitlements use cases as the app builds them, the device online or not. */
    private fun useCases(online: Boolean): Pair<suspend () -> Unit, suspend () -> Result<PlanEntitlements>> {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        if (online) {
            val wifi = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
            shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, wifi)
        } else {
            shadowOf(connectivityManager).setActiveNetworkInfo(null)
        }
        val network = ConnectivityInfoRepository(
            ConnectivityManagerWrapper(connectivityManager, NetworkRequest.Builder().build()),
            DataStoreModule.provideUserPreferencesDataSource(
                DataStoreModule.provideDataStoreManager(), DataStoreModule.provideUserPreferencesDataStore(context)
            ),
            scope
        )
        val account = server.accounts.byEmail(EMAIL)!!
        // The Apollo OkHttp client signs each request in as the account.
        val okHttp = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("X-Auth-Email", EMAIL).header("X-Auth-Token", account.token).build())
        }.build()
        val service = PlanEntitlementsModule.providePlanEntitlementService(
            NetworkModule.provideEntitlementsApolloClient(
                NetworkModule.provideEntitlementsApolloClientFactory(okHttp), server.base + "graphql"
            )
        )
        val repository = PlanEntitlementsModule.provideEntitlementsRepository(DispatcherRepository(), network, service, dao)
        val refresh = PlanEntitlementsModule.provideRefreshUserEntitlementsUseCase(repository)
        val get = PlanEntitlementsModule.provideGetUserEntitlementsUseCase(repository)
        return suspend { refresh.execute() } to suspend {
            withTimeout(5_000) { get.execute().first() }.map { PlanEntitlements.create(it) }
        }
    }

    @Test
    fun theFreePlansEntitlementsAreFetchedStoredAndReadBack() = runBlocking {
        server.accounts.create(EMAIL, "Ann", "Lee", "secret1")
        val (refresh, read) = useCases(online = true)

        refresh()
        val plan = read().getOrThrow()

        assertEquals(3, plan.getMapsQuota())
        assertTrue(plan.isAllowedToCreateMoreMaps(2))
        assertFalse(plan.isAllowedToCreateMoreMaps(3))
        assertTrue(plan.canUseHomeMap())
        assertFalse(plan.canCreateOfflineMap())
        assertFalse(plan.canEmbedMaps())
    }

    @Test
    fun offlineNothingIsFetchedAndTheEmptyStoreReadsAsEmpty() = runBlocking {
        server.accounts.create(EMAIL, "Ann", "Lee", "secret1")
        val (refresh, read) = useCases(online = false)

        refresh()

        assertEquals(EntitlementException.Type.Empty, (read().exceptionOrNull() as EntitlementException).type)
    }

    private companion object {
        const val EMAIL = "ann@example.com"
    }
}
