package com.garritix.android.ui.account

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.analyticsRouter.CustomRuntimeProperty
import com.garritix.analyticsRouter.user.AnalyticsUserData
import com.garritix.android.di.repository.DatabaseModule
import com.garritix.android.di.repository.RoomModule
import com.garritix.android.di.repository.StorageModule
import com.garritix.android.di.service.GsonModule
import com.garritix.android.di.service.OkHttpModule
import com.garritix.android.domain.auth.SaveAuthUserDataUseCase
import com.garritix.android.domain.auth.SetDeviceIdUseCase
import com.garritix.android.repository.segment.SegmentRepository
import com.garritix.android.repository.user.UserRepository
import com.garritix.android.di.service.ServiceModule
import com.garritix.android.model.build.BuildInfo
import com.garritix.backend.BackendServer
import com.garritix.common.repository.DispatcherRepository
import com.garritix.data.repositories.connectivity.ConnectivityInfoRepository
import com.garritix.datastore.di.DataStoreModule
import com.garritix.network.di.NetworkModule
import com.garritix.network.service.connectivity.ConnectivityManagerWrapper
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The account screens' collaborators as the app's modules build them, over the backend
 * replacement on a free local port and a phone that is online on Wi-Fi.
 */
class AccountGraph {
    val context: Context = RuntimeEnvironment.getApplication()
    val server = BackendServer("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/").start()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val dispatchers = DispatcherRepository()
    val gson = GsonModule().provideGson(BuildInfo())

    val cache = StorageModule().provideCacheRepository(gson, context.getSharedPreferences("account", Context.MODE_PRIVATE))

    /** Each request that the Ruby API client sent, in order. */
    val requests: MutableList<Request> = CopyOnWriteArrayList()

    /** The Ruby API client: the session of the cache goes out as auth headers. */
    val retrofit = ServiceModule().let {
        it.provideRetrofit(
            OkHttpClient.Builder().addInterceptor(OkHttpModule().provideRubyAPIAuthInterceptor(cache))
                .addInterceptor { chain -> chain.request().also { r -> requests += r }.let(chain::proceed) }.build(),
            it.provideGsonConverterFactory(gson),
            NetworkModule.provideJsonConverterFactory(NetworkModule.provideJson(SerializersModule {})),
            server.base
        )
    }

    val userPreferences = DataStoreModule.provideUserPreferencesDataSource(
        DataStoreModule.provideDataStoreManager(), DataStoreModule.provideUserPreferencesDataStore(context)
    )

    val networkInfo = context.getSystemService(ConnectivityManager::class.java)!!.let { manager ->
        shadowOf(manager).setNetworkCapabilities(
            manager.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            }
        )
        ConnectivityInfoRepository(
            ConnectivityManagerWrapper(manager, NetworkRequest.Builder().build()),
            userPreferences,
            scope
        )
    }

    inline fun <reified T> service(): T = retrofit.create(T::class.java)

    val database = DatabaseModule.providesRoomDatabase(context, RoomModule().provideToolInstancePropertiesConverter(Json))

    /** Analytics go nowhere here: the account jobs are checked by what reaches the backend. */
    val analytics = object : AnalyticsEventRouterClient {
        override fun sendEvent(analyticsEvent: AnalyticsEvent) = Unit
        override fun setUserData(userData: AnalyticsUserData) = Unit
        override fun setCustomRuntimeProperty(property: CustomRuntimeProperty, value: Any) = Unit
        override val appsFlyerId: String? = null
    }

    val users = UserRepository(
        dispatchers, networkInfo, RoomModule().providesUserDao(database), service(), scope, cache, analytics
    )
    val saveAuthUserData = SaveAuthUserDataUseCase(analytics, cache, userPreferences, users)
    val setDeviceId = SetDeviceIdUseCase(DEVICE_ID, users, networkInfo, userPreferences)

    /** Segment's one instance a process, as App.onCreate starts it (App may have done so already). */
    val segment = SegmentRepository(context).also { runCatching { it.startTracker() } }

    private companion object {
        const val DEVICE_ID = "device-1"
    }
}

/** A test of an account job, on its own graph and backend, both stopped after it. */
@RunWith(RobolectricTestRunner::class)
abstract class AccountTest {
    protected val graph = AccountGraph()

    @After
    fun stop() {
        graph.scope.cancel()
        graph.server.stop()
    }
}
