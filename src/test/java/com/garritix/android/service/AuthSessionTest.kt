package com.garritix.android.service

import android.content.Context
import com.garritix.android.di.repository.StorageModule
import com.garritix.android.di.service.GsonModule
import com.garritix.android.di.service.OkHttpModule
import com.garritix.android.di.service.ServiceModule
import com.garritix.android.model.build.BuildInfo
import com.garritix.android.repository.cache.CacheKeys
import com.garritix.android.service.request.LoginRequest
import com.garritix.backend.BackendServer
import com.garritix.network.di.NetworkModule
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.modules.SerializersModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AuthSessionTest {

    private val server = BackendServer("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/").start()

    @After
    fun stop() = server.stop()

    @Test
    fun aLoginsSessionGoesOutAsAuthHeadersOnTheNextCall() = runBlocking {
        server.accounts.create(EMAIL, "Ann", "Lee", "secret1")
        val context: Context = RuntimeEnvironment.getApplication()
        val gson = GsonModule().provideGson(BuildInfo())
        val cache = StorageModule().provideCacheRepository(gson, context.getSharedPreferences("session", Context.MODE_PRIVATE))
        // The Ruby API client's interceptor, as OkHttpModule provides it, over the cache.
        val client = OkHttpClient.Builder().addInterceptor(OkHttpModule().provideRubyAPIAuthInterceptor(cache)).build()
        val serviceModule = ServiceModule()
        val userService = serviceModule.provideRetrofit(
            client,
            serviceModule.provideGsonConverterFactory(gson),
            NetworkModule.provideJsonConverterFactory(NetworkModule.provideJson(SerializersModule {})),
            server.base
        ).create(UserService::class.java)

        // Without a session the profile is refused.
        assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { userService.getProfile() } }.code())

        val user = userService.login("device-1", "ad-1", LoginRequest.build(EMAIL, "secret1")).userDTO!!.toUserEntity()
        // The session keys SaveAuthUserDataUseCase writes after a login.
        cache.save(CacheKeys.USER_EMAIL, user.email.orEmpty())
        cache.save(CacheKeys.USER_ID, user.id)
        cache.save(CacheKeys.AUTH_TOKEN, user.authenticationToken.orEmpty())

        assertEquals(EMAIL, userService.getProfile().email)
    }

    private companion object {
        const val EMAIL = "ann@ranch.example"
    }
}
