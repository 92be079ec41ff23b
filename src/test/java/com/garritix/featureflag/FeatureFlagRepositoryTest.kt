/*
 * Wires a feature flag repository from a local manager over the app's flag data store and a remote
 * manager, then follows one on-off flag as a local override is set and reset. Each read takes the
 * flag flow's first value under a timeout, with a predicate wherever a new value must arrive
 * first. Both managers share one IO scope, which is cancelled after each test.
 */
package com.garritix.featureflag

import com.garritix.datastore.di.DataStoreModule
import com.garritix.featureflag.local.LocalFeatureManagerImpl
import com.garritix.featureflag.local.LocalFeatureStatus
import com.garritix.featureflag.remote.RemoteFeatureManagerImpl
import com.garritix.featureflag.repository.FeatureFlagRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureFlagRepositoryTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob stops one failed child from cancelling the managers' other work. Cancelling
     * the scope in stop ends all of it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() = scope.cancel()

    @Test
    fun aLocalOverrideWinsOverTheRemoteValueUntilItIsSetBackToDefault() = runBlocking {
        val flags = FeatureFlagRepository(
            LocalFeatureManagerImpl(scope, Dispatchers.IO, DataStoreModule.provideFeatureFlagsDataStore(application)),
            RemoteFeatureManagerImpl(application, "amplitude-key", Dispatchers.IO, scope)
        )
        flags.startRemoteFlagging(scope, FeatureFlagUserData(7, "Ann", "Lee", "ann@example.com", "TX"))
        val newSearch = flags.getOnOffFeatureFlag(FeatureFlagCodes.ENABLE_NEW_SEARCH)

        // The remote side has no flags here, so the flag reads as its remote "off".
        assertEquals(false, withTimeout(TIMEOUT) { newSearch.first() })

        flags.setLocalOnOffFeatureFlag(FeatureFlagCodes.ENABLE_NEW_SEARCH, true)
        // first { it } skips any stale false still in the flow and waits until the override
        // arrives. A plain first() could return the old value.
        assertEquals(true, withTimeout(TIMEOUT) { newSearch.first { it } })
        val settings = withTimeout(TIMEOUT) {
            // The employee settings map gives each flag's local status. Waiting for ON makes the
            // next check read a map written after the override.
            flags.getEmployeeSettingsFlow().first { it[FeatureFlagCodes.ENABLE_NEW_SEARCH] == LocalFeatureStatus.ON }
        }
        // Only the overridden flag changed.
        assertEquals(LocalFeatureStatus.DEFAULT, settings[FeatureFlagCodes.ENABLE_NL_SEARCH])

        // Setting DEFAULT drops the override, so the flag falls back to the remote value of false.
        flags.setLocalOnOffDefaultFeatureFlag(FeatureFlagCodes.ENABLE_NEW_SEARCH, LocalFeatureStatus.DEFAULT)
        assertEquals(false, withTimeout(TIMEOUT) { newSearch.first { !it } })
    }

    private companion object {
        /**
         * Milliseconds, used by every withTimeout here.
         */
        const val TIMEOUT = 5_000L
    }
}
