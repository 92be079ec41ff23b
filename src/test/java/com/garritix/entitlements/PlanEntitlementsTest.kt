/*
 * Checks that, with the network gone, refreshing the user's entitlements fetches nothing, and
 * reading the stored plan back gives an Empty entitlement error.
 */
package com.garritix.entitlements

import com.garritix.entitlements.di.PlanEntitlementsModule
import com.garritix.entitlements.exceptions.EntitlementException
import com.garritix.model.subscription.PlanEntitlements
import com.garritix.testing.DataTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class PlanEntitlementsTest : DataTest() {

    /** The entitlements use cases as the app builds them: refresh, then the stored plan read back. */
    private val refresh = PlanEntitlementsModule.provideRefreshUserEntitlementsUseCase(graph.entitlements)
    private val get = PlanEntitlementsModule.provideGetUserEntitlementsUseCase(graph.entitlements)

    /**
     * Takes the first value of the stored-entitlements flow and fails after five seconds instead
     * of hanging. A success is mapped into PlanEntitlements, and a failure passes through
     * unchanged.
     */
    private suspend fun read() = withTimeout(5_000) { get.execute().first() }.map { PlanEntitlements.create(it) }

    @Test
    fun offlineNothingIsFetchedAndTheEmptyStoreReadsAsEmpty() = runBlocking {
        graph.wifi.lose()

        refresh.execute()

        // If the read succeeds or fails with another exception type, this cast throws and the test
        // fails.
        assertEquals(EntitlementException.Type.Empty, (read().exceptionOrNull() as EntitlementException).type)
    }
}
