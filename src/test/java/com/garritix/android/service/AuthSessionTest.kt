package com.garritix.android.service

import com.garritix.android.ui.account.AccountTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

class AuthSessionTest : AccountTest() {

    @Test
    fun aLoginsSessionGoesOutAsAuthHeadersOnTheNextCall() = runBlocking {
        graph.server.accounts.create(EMAIL, "Ann", "Lee", "secret1")
        val userService = graph.service<UserService>()

        // Without a session the profile is refused.
        assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { userService.getProfile() } }.code())

        // Logged in and stored as SignInUseCase does; the next call carries the session.
        val user = graph.users.signIn(EMAIL, "secret1", "ad-1", "device-1")!!
        assertTrue(graph.saveAuthUserData.execute(user).isSuccess)
        assertEquals(EMAIL, userService.getProfile().email)
    }

    private companion object {
        const val EMAIL = "ann@ranch.example"
    }
}
