package com.garritix.android.ui.account

import com.garritix.android.domain.subscription.AutoSwitchTeamUseCase
import com.garritix.android.domain.subscription.GetUserTeamsUseCase
import com.garritix.android.helper.getCurrentTeamId
import com.garritix.android.helper.getToken
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.login.LoginViewModel
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.HttpException

class LoginTest : AccountTest() {

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneStoresTheSessionAndPicksTheTeam() {
        val account = graph.server.accounts.create(EMAIL, "Ann", "Lee", "secret12")
        val jobs = AccountUseCases(graph)
        val viewModel = LoginViewModel(
            AutoSwitchTeamUseCase(graph.cache), graph.dispatchers, GetUserTeamsUseCase(jobs.teams), jobs.signIn,
            jobs.manageTeam, graph.networkInfo, graph.segment, FirebaseDynamicLinks.getInstance()
        )

        // The backend's 401 reaches the screen, which shows it as invalid credentials.
        viewModel.login(EMAIL, "wrong-one")
        val refused = awaitValue { viewModel.loginEvent.value?.takeIf { it.status != ResourceStatus.LOADING } }
        assertEquals(401, (refused.error as HttpException).code())
        assertNull(graph.cache.getToken())

        viewModel.login(EMAIL, "secret12")
        val teams = awaitValue { viewModel.loginEvent.value?.takeIf { it.status == ResourceStatus.SUCCESS } }
        assertEquals(account.token, graph.cache.getToken())
        assertEquals(listOf(account.teamId.toLong()), teams.value!!.map { it.teamId })

        // The one team is picked and the free plan fetched for it.
        viewModel.selectTeamFetchSubscriptionAndPlan(teams.value!!)
        val picked = awaitValue { viewModel.teamSelectionEvent.value?.takeIf { it.status != ResourceStatus.LOADING } }
        assertEquals(ResourceStatus.SUCCESS, picked.status)
        assertEquals(account.teamId.toLong() to true, picked.value!!.first?.teamId to picked.value!!.second)
        assertEquals(account.teamId.toLong(), graph.cache.getCurrentTeamId())
    }

    private companion object {
        const val EMAIL = "ann@ranch.example"
    }
}
