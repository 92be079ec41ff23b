package com.garritix.android.ui.account

import com.garritix.android.domain.user.GetUserUseCase
import com.garritix.android.domain.user.RefreshUserAndPlanUseCase
import com.garritix.android.ui.profile.details.ProfileDetail
import com.garritix.android.ui.profile.details.ProfileDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileDetailTest : AccountTest() {

    @Test
    fun theDetailsShowTheSignedInUserAndAPullToRefreshBringsTheBackendsChanges() {
        val account = graph.server.accounts.create(EMAIL, "Ann", "Lee", "secret12")
        val jobs = AccountUseCases(graph).apply { signedIn(EMAIL, "secret12") }
        val viewModel = ProfileDetailViewModel(
            graph.users,
            RefreshUserAndPlanUseCase(
                graph.cache, jobs.fetchPlan, jobs.fetchSubscription, graph.networkInfo,
                GetUserUseCase(graph.users, graph.userPreferences, graph.networkInfo)
            )
        )
        fun shown() = viewModel.detailState.value.detailItems.associate { it.detail to it.value }

        awaitValue { shown().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Ann", "Lee", EMAIL), listOf(ProfileDetail.FIRST_NAME, ProfileDetail.LAST_NAME, ProfileDetail.EMAIL).map { shown()[it] })

        account.firstName = "Anne"
        viewModel.refreshUser()
        awaitValue { shown()[ProfileDetail.FIRST_NAME].takeIf { it == "Anne" && !viewModel.detailState.value.isRefreshing } }
    }

    private companion object {
        const val EMAIL = "ann@ranch.example"
    }
}
