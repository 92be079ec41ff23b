package com.garritix.android.ui.account

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.R
import com.garritix.android.domain.auth.SignUpUseCase
import com.garritix.android.domain.user.GetAdvertisingIdUseCase
import com.garritix.android.ui.singup.SignUpViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SignUpTest : AccountTest() {

    @Test
    fun anEmptyFieldIsRefusedThenTheWholeFormCreatesTheAccount() {
        val viewModel = SignUpViewModel(
            graph.userPreferences,
            SignUpUseCase(
                GetAdvertisingIdUseCase(graph.context, graph.dispatchers),
                graph.users,
                graph.segment,
                "device-1",
                graph.saveAuthUserData,
                SendAnalyticsEventUseCase(graph.analytics),
                graph.setDeviceId
            ),
            graph.dispatchers
        )
        viewModel.updateFirstName("Ann")
        viewModel.updateEmail(EMAIL)
        viewModel.updatePassword("secret12")

        viewModel.signUp()
        assertEquals(R.string.login_empty_fields, viewModel.state.value.errorRes)
        assertNull(graph.server.accounts.byEmail(EMAIL))

        viewModel.clearErrorMessage()
        viewModel.updateLastName("Lee")
        viewModel.signUp()
        val state = awaitValue { viewModel.state.value.takeIf { it.userCreated || it.errorRes != null } }
        assertEquals(null, state.errorRes)
        assertTrue(state.userCreated)
        val account = graph.server.accounts.byEmail(EMAIL)!!
        assertEquals("Ann Lee", account.name())
        assertTrue(graph.server.accounts.checkPassword(account, "secret12"))
        // The device id and the advertising id (a limited-tracking device's zero id) each in its own header.
        val signUp = graph.requests.single { it.url.encodedPath == "/users.json" }
        assertEquals("device-1", signUp.header("DEVICE-ID"))
        assertEquals("00000000-0000-0000-0000-000000000000", signUp.header("ADVERTISERS-ID"))
    }

    private companion object {
        const val EMAIL = "ann@ranch.example"
    }
}
