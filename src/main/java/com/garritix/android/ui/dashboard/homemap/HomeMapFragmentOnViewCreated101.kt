/*
 * FlowCollector that hands each emitted UserAndSubscriptionState to the fragment's
 * onUserAndUserSubscriptionFetched; emit returns only after that call completes.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.model.user.UserAndSubscriptionState
import kotlinx.coroutines.flow.FlowCollector

internal class HomeMapFragmentOnViewCreated101(private val homeMapFragment: HomeMapFragment) :
    FlowCollector<UserAndSubscriptionState> {
    override suspend fun emit(state: UserAndSubscriptionState) {
        homeMapFragment.onUserAndUserSubscriptionFetched(state)
    }

}
