package com.garritix.android.ui.account

import android.os.Looper
import com.garritix.android.R
import com.garritix.android.domain.auth.ForgotPasswordUseCase
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.user.ForgotPasswordRepository
import com.garritix.android.ui.common.ExceptionWithResource
import com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ForgotPasswordTest : AccountTest() {

    @Test
    fun aBlankEmailIsRefusedHereAndAKnownOneReachesTheBackend() {
        graph.server.accounts.create(EMAIL, "Ann", "Lee", "secret12")
        val viewModel = ForgotPasswordViewModel(
            ForgotPasswordUseCase(ForgotPasswordRepository(graph.service(), graph.networkInfo)),
            graph.dispatchers
        )

        viewModel.requestInstructions(" ")
        val blank = awaitResult(viewModel)
        assertEquals(ResourceStatus.ERROR, blank.status)
        assertEquals(R.string.email_required, (blank.error as ExceptionWithResource).resource)
        assertEquals(emptyList<String>(), graph.server.accounts.passwordResets)

        viewModel.requestInstructions(EMAIL)
        assertEquals(ResourceStatus.SUCCESS, awaitResult(viewModel).status)
        assertEquals(listOf(EMAIL), graph.server.accounts.passwordResets)
    }

    private fun awaitResult(viewModel: ForgotPasswordViewModel) =
        awaitValue { viewModel.forgotPasswordEvent.value?.takeIf { it.status != ResourceStatus.LOADING } }

    private companion object {
        const val EMAIL = "ann@ranch.example"
    }
}

/** Runs the main looper until [read] gives a value (the view models post from the io dispatcher). */
fun <T> awaitValue(read: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        Thread.sleep(25)
    }
    error("no value after 5 s")
}
