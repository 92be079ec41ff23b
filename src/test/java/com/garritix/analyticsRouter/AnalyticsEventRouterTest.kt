/*
 * Runs the analytics router under Robolectric against a local BackendServer, with the Room event
 * store, the Apollo client and WorkManager wired by hand. The first test sends four events and
 * checks that each reaches the expected sinks. It also checks that the app's own events reach the
 * server in one batch and are then removed from the store. The second test checks that concurrent
 * reads never return an event that has only part of its properties.
 */
package com.garritix.analyticsRouter

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.garritix.analyticsRouter.di.AnalyticsDataModule
import com.garritix.analyticsRouter.eventhandlers.landid.LandIdAnalyticsEventHandlerImpl_Factory
import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.Event
import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.EventProperty
import com.garritix.analyticsRouter.eventhandlers.landid.di.LandIdAnalyticsEventHandlerFactory_Impl
import com.garritix.analyticsRouter.user.AnalyticsUserData
import com.garritix.backend.BackendServer
import com.garritix.network.di.NetworkModule
import com.garritix.network.model.links.DeepLinkDTO
import com.garritix.network.service.links.AppsFlyerWrapper
import com.garritix.testing.waitFor
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.internal.InstanceFactory
import java.net.ServerSocket
import java.util.Collections
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventRouterTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * ServerSocket(0) asks the OS for a free port, then closes it again so the server can bind
     * that port.
     */
    private val server = BackendServer("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/").start()
    // Crashlytics (the Firebase sink's user id) needs a started FirebaseApp, which no test starts;
    // its failure ends only that collector.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

    /** The AppsFlyer sink's SDK is not run here: this wrapper keeps what it is asked to log. */
    private val appsFlyerLogged = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Reading deep links fails and the user id calls do nothing, so logEvent is the only method
     * that records anything.
     */
    private val appsFlyer = object : AppsFlyerWrapper {
        override suspend fun getMapDataFromLink(): Result<DeepLinkDTO> = Result.failure(UnsupportedOperationException())
        override fun setCustomerUserID(userID: String) = Unit
        override fun getAppsFlyerUID(): String? = null
        override fun logEvent(name: String, attributes: Map<String, Any?>) {
            appsFlyerLogged += name
        }
    }

    @After
    fun stop() {
        // Cancelling the scope ends every coroutine that the router and the event handler started
        // in it, before the server is stopped.
        scope.cancel()
        server.stop()
    }

    @Test
    fun eventsReachTheirSinksAndTheAppsOwnAreSentInOneBatchAsCreateEvent() {
        // The server issues the id and token that the user data carries, and the sent events are
        // checked against that id.
        val account = server.accounts.create(EMAIL, "Ann", "Lee", "secret1")
        val module = AnalyticsDataModule()
        val eventDao = module.provideEventDao(module.provideAnalyticsEventDatabase(context))
        // The analytics client posts to the test server's graphql path, which is where the batches
        // are expected to arrive.
        val apolloClient = NetworkModule.provideAnalyticsApolloClient(
            NetworkModule.provideApolloClientFactory(OkHttpClient(), NetworkModule.provideDefaultHeaders("1.2.3")),
            server.base + "graphql"
        )
        // WorkManager is initialised here, before anything calls WorkManager.getInstance, with a
        // worker factory built on this test's store and client.
        WorkManager.initialize(
            context,
            Configuration.Builder()
                .setWorkerFactory(module.provideLandIdEventWorkerFactory(eventDao, apolloClient))
                .build()
        )
        // The handler shares the test's scope, store and IO dispatcher, so the events it stores
        // are the ones the worker batches.
        val landIdFactory = LandIdAnalyticsEventHandlerFactory_Impl.create(
            LandIdAnalyticsEventHandlerImpl_Factory.create(
                InstanceFactory.create(context), InstanceFactory.create(scope), InstanceFactory.create(eventDao),
                InstanceFactory.create(Dispatchers.IO), InstanceFactory.create("1.2.3")
            )
        ).get()
        val router = AnalyticsEventRouterClientImpl(scope, landIdFactory, "amplitude-key", appsFlyer, context)

        router.setUserData(AnalyticsUserData(account.id, "Ann", "Lee", EMAIL, account.token, "pro", "active"))
        // The token starts a first batch of what is stored so far (nothing). The events follow it, so that
        // all three make the next batch rather than being split around it (a batch needs three).
        waitFor { WorkManager.getInstance(context).getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values())).get().isNotEmpty() }
        // Four events are sent, but only three are expected at the server; CreateMap is checked
        // only among Firebase's events.
        router.sendEvent(AnalyticsEvent.AccountUserLoggedIn(AnalyticsEvent.AccountUserLoggedIn.CREDENTIAL_ENTRY, "pro", "active"))
        router.sendEvent(AnalyticsEvent.CreateMap("Ranch"))
        router.sendEvent(AnalyticsEvent.MaprightLayerToggleEvent.MapBasemapToggled(7, "edit", "satellite"))
        router.sendEvent(AnalyticsEvent.AccountDeleteSubmitted)

        // The batch waits for a connected network: the phone is online.
        waitFor { server.events.size >= 3 }

        val sent = server.events.associateBy { it.get("name").asString }
        assertEquals(setOf("account_user_loggedIn", "map_basemap_toggled", "account_delete_submitted"), sent.keys)
        assertEquals(account.id, sent.getValue("account_delete_submitted").get("userId").asInt)
        // The login event carries the device id, the toggle the generic user properties.
        assertTrue(sent.getValue("account_user_loggedIn").getAsJsonObject("properties").has("device_id"))
        assertEquals("pro", sent.getValue("map_basemap_toggled").getAsJsonObject("properties").get("plan_selected").asString)
        // The wrapper's getAppsFlyerUID returns null, and with that the login event's installId is
        // asserted as unknown.
        assertEquals("unknown", sent.getValue("account_user_loggedIn").get("installId").asString)
        // Sent events leave the store.
        waitFor { runBlocking(Dispatchers.IO) { eventDao.getEventsForIds(listOf(1, 2, 3)).isEmpty() } }

        // Of the four events, only the login reaches AppsFlyer. Firebase gets create_map and the
        // basemap toggle but not the login.
        assertEquals(listOf("account_user_loggedIn"), appsFlyerLogged.toList())
        val firebaseNames = Firebase.analytics.loggedEvents.map { it.name }
        assertTrue(firebaseNames.containsAll(listOf("create_map", "map_basemap_toggled")))
        assertTrue("account_user_loggedIn" !in firebaseNames)
    }

    @Test
    fun anEventIsReadWithAllItsPropertiesOrNotAtAll() {
        val module = AnalyticsDataModule()
        val eventDao = module.provideEventDao(module.provideAnalyticsEventDatabase(context))
        // With 2000 properties, the insert takes long enough for the reads below to overlap it.
        val properties = List(2000) { EventProperty(propertyKey = "key$it", propertyValue = "value") }

        // The batching worker reads while an event is being stored: it finds the event whole or not yet.
        runBlocking(Dispatchers.IO) {
            // The insert runs on its own thread while this thread keeps reading unbatched events
            // until the writer finishes.
            val writer = thread { eventDao.insertEventAndProperties(Event(0, "create_map", "1.2.3", 7, 0, false), properties) }
            val reads = generateSequence { eventDao.getUnbatchedEvents() }.takeWhile { writer.isAlive }.toList()
            writer.join()
            // Any event a read returned must carry all 2000 properties; a read that returned
            // nothing passes.
            reads.flatten().forEach { assertEquals(properties.size, it.properties.size) }
            // After the write, exactly one unbatched event exists, with all of its properties.
            assertEquals(listOf(properties.size), eventDao.getUnbatchedEvents().map { it.properties.size })
        }
    }

    private companion object {
        const val EMAIL = "ann@example.com"
    }
}
