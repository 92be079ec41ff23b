package com.garritix.android.ui.account

import com.garritix.android.domain.user.DeleteUserUseCase
import com.garritix.android.helper.getToken
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.profile.account.DeleteAccountViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.HttpException

class DeleteAccountTest : AccountTest() {

    @Test
    fun aWrongPasswordKeepsTheAccountAndTheRightOneDeletesItAndSignsOut() {
        graph.server.accounts.create(EMAIL, "Ann", "Lee", "secret12")
        val jobs = AccountUseCases(graph).apply { signedIn(EMAIL, "secret12") }
        val viewModel = DeleteAccountViewModel(graph.dispatchers, DeleteUserUseCase(graph.users, jobs.send), jobs.signOut)
        fun deleted() = awaitValue { viewModel.deleteAccountUIState.value.deleteEvent?.takeIf { it.status != ResourceStatus.LOADING } }

        viewModel.onDeleteAccountClicked("wrong-one")
        viewModel.deleteAccount()
        assertEquals(401, (deleted().error as HttpException).code())
        assertNotNull(graph.server.accounts.byEmail(EMAIL))

        viewModel.onDeleteAccountClicked("secret12")
        viewModel.deleteAccount()
        assertEquals(ResourceStatus.SUCCESS, deleted().status)
        assertNull(graph.server.accounts.byEmail(EMAIL))

        // The screen then signs out, which drops the session.
        viewModel.logout()
        awaitValue { viewModel.deleteAccountUIState.value.logoutEvent?.takeIf { it.status == ResourceStatus.SUCCESS } }
        assertNull(graph.cache.getToken())
    }

    private companion object {
        const val EMAIL = "ann@ranch.example"
    }
}
