package com.garritix.android

import androidx.navigation.findNavController
import com.garritix.android.di.repository.DatabaseModule
import com.garritix.android.di.repository.RoomModule
import com.garritix.android.repository.cache.CacheKeys
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.main.MainActivity
import com.garritix.backend.BackendServer
import com.garritix.database.model.UserEntity
import com.garritix.testing.AppTest
import com.garritix.testing.waitFor
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The program's start as Android does it: the manifest's App (Robolectric creates it), then the
 * launcher activity that the package manager names, over the backend replacement on the build's
 * backend URL. (A shared-map link opened through DeepLinkActivity: SharedMapTest.)
 */
class StartTest : AppTest() {

    private fun MainActivity.destination(): Int? {
        var id: Int? = null
        waitFor { findNavController(R.id.nav_host_fragment).currentDestination?.id.also { id = it } != R.id.mainFragment }
        return id
    }

    @Test
    fun aLoggedOutUserSeesThePreSignUpScreen() {
        assertEquals(R.id.SSOPreSignUpFragment, launch().destination())
    }

    @Test
    fun aLoggedInUserGoesToTheDashboard() {
        // What a sign-in leaves (SaveAuthUserDataUseCase): the user's row, id and session; her name since changed on the web.
        val account = server.accounts.create("rancher@example.com", "Ada", "Rancher", "secret-1")
        val rooms = RoomModule()
        val database = DatabaseModule.providesRoomDatabase(app, rooms.provideToolInstancePropertiesConverter(Json))
        runBlocking {
            rooms.providesUserDao(database).insert(
                UserEntity(account.id, null, null, account.email, "Ada", "Smith", null, null, null, null, false,
                    account.token, null, null, false, null, null, false)
            )
            app.userPreferencesDataSource.setUserId(account.id)
        }
        app.cacheProvider.save(CacheKeys.USER_ID, account.id)
        app.cacheProvider.save(CacheKeys.USER_EMAIL, account.email)
        app.cacheProvider.save(CacheKeys.AUTH_TOKEN, account.token)
        assertEquals(DashboardActivity::class.java, next(launch()).javaClass)
        // The dashboard fetched her profile with her token (profile.json answers only to it) and stored it.
        waitFor { runBlocking { rooms.providesUserDao(database).getById(account.id)?.lastName } == "Rancher" }
    }
}

/** The backend replacement on the URL the app's strings name; another run on this machine may hold the port a while. */
fun startOnBackendUrl(): BackendServer {
    val end = System.currentTimeMillis() + 120_000
    while (true) {
        try {
            return BackendServer(BuildConfig.BACKEND_URL).start()
        } catch (e: java.net.BindException) {
            check(System.currentTimeMillis() < end) { "${BuildConfig.BACKEND_URL} stays taken" }
            Thread.sleep(500)
        }
    }
}
