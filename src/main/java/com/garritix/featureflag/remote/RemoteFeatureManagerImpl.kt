/*
 * Publishes remote feature-flag values from the Amplitude Experiment client as flows, with
 * fallbacks for each flag. startFeatureFlagging or updateFeatureFlagContext fetches variants for a
 * user, then emitFlags evaluates every flag code that has a remote code and pushes the resulting
 * map into one replaying shared flow. The three getters only transform that shared map, so they
 * emit nothing until the first emitFlags call and emit again after each later refresh. Null user
 * data becomes an empty Experiment user.
 */
package com.garritix.featureflag.remote

import android.app.Application
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.ExperimentConfig
import com.amplitude.experiment.ExperimentUser
import com.garritix.featureflag.FeatureFlag
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.FeatureFlagUserData
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.transform
import timber.log.Timber

@Singleton
class RemoteFeatureManagerImpl @Inject constructor(
    application: Application,
    @Named("AmplitudeApiKey") private val apiKey: String,
    @Named("IODispatcher") private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope
) : RemoteFeatureManager {

    companion object {
        /**
         * Milliseconds; used both as the SDK's own fetch timeout and as the coroutine timeout
         * around a context refresh.
         */
        private const val REMOTE_FETCH_TIMEOUT = 1500L
        private const val USER_FIRST_NAME = "first_name"
        private const val USER_LAST_NAME = "last_name"
        private const val USER_EMAIL = "email"
        private const val USER_DEFAULT_STATE = "default_state"
    }

    private val amplitudeExperimentClient = Experiment.initializeWithAmplitudeAnalytics(
        application,
        apiKey,
        ExperimentConfig.builder()
            .fetchOnStart(true)
            .fetchTimeoutMillis(REMOTE_FETCH_TIMEOUT)
            .build()
    )

    /**
     * Replay of one lets a late collector get the latest map at once; with no initial value,
     * collectors wait until the first emitFlags.
     */
    private val evaluatedFlags = MutableSharedFlow<Map<String, FeatureFlag>>(replay = 1)

    override fun startFeatureFlagging(
        scope: CoroutineScope,
        featureFlagUserData: FeatureFlagUserData?
    ) {
        val experimentUser = featureFlagUserData.toExperimentUser()

        // start(...).get() blocks the thread until the start future completes, so it runs on the
        // IO dispatcher; flags are emitted on success and on failure alike.
        scope.launch(ioDispatcher) {
            try {
                amplitudeExperimentClient.start(experimentUser).get()
                emitFlags()
            } catch (ex: Exception) {
                Timber.e(ex, this::class.java.simpleName)
                // Still publish whatever flags the client can evaluate.
                emitFlags()
            }
        }
    }

    override fun getOnOffFeatureFlag(featureFlagCode: FeatureFlagCodes): Flow<Boolean> =
        evaluatedFlags.transform { flags ->
            val remoteFlag = flags[featureFlagCode.remoteCode]
            // A missing key or a flag of another type falls back to the code's default; a code
            // with a null remoteCode never matches, because emitFlags skips such codes, so it
            // always yields defaultValue.
            val enabled = (remoteFlag as? FeatureFlag.OnOff)?.enabled
                ?: featureFlagCode.defaultValue
            emit(enabled)
        }

    override fun getVariantFeatureFlag(featureFlagCode: FeatureFlagCodes): Flow<String> =
        evaluatedFlags.transform { flags ->
            val variant = flags[featureFlagCode.remoteCode]
                .let { it as? FeatureFlag.Variant }
                ?.value.orEmpty()
            // Emits an empty string when the flag is absent or not a Variant.
            emit(variant)
        }

    override suspend fun updateFeatureFlagContext(featureFlagUserData: FeatureFlagUserData?) {
        val experimentUser = featureFlagUserData.toExperimentUser()
        amplitudeExperimentClient
            .setUser(experimentUser)

        // Launched on the injected scope rather than the caller's, so the refresh continues after
        // the suspending call returns.
        coroutineScope.launch(ioDispatcher) {
            maybeRefreshFlags(experimentUser)
        }
    }

    private suspend fun maybeRefreshFlags(experimentUser: ExperimentUser) {
        try {
            // A coroutine timeout throws TimeoutCancellationException, which on the JVM is a
            // java.util.concurrent.CancellationException, so it is caught below and only logged;
            // on any caught failure no new map is emitted and collectors keep the replayed one.
            withTimeout(REMOTE_FETCH_TIMEOUT) {
                amplitudeExperimentClient.fetch(experimentUser).get()
            }
            emitFlags()
        } catch (executionException: ExecutionException) {
            Timber.e(executionException)
        } catch (cancellationException: CancellationException) {
            Timber.e(cancellationException)
        }
    }

    private suspend fun emitFlags() {
        // The local name shadows the property, which is why the emit below needs the qualified
        // this.
        val evaluatedFlags = FeatureFlagCodes.entries
            .mapNotNull { flagCode ->
                flagCode.remoteCode?.let { remoteCode ->
                    val variant = amplitudeExperimentClient.variant(remoteCode)
                    remoteCode to FeatureFlag.fromVariant(
                        variant.value,
                        variant.payload?.toString()
                    )
                }
            }
            .toMap()
        this@RemoteFeatureManagerImpl.evaluatedFlags.emit(evaluatedFlags)
    }

    override fun getFlagPayload(featureFlagCode: FeatureFlagCodes): Flow<String?> =
        evaluatedFlags.transform { flags ->
            when (val remoteFlag = flags[featureFlagCode.remoteCode]) {
                is FeatureFlag.OnOff -> emit(remoteFlag.payload)
                is FeatureFlag.Variant -> emit(remoteFlag.payload)
                // No evaluated flag for this code, so collectors receive null.
                null -> emit(null)
            }
        }

    /**
     * The four profile fields go in as user properties under the keys declared in the companion;
     * userId is passed through toString.
     */
    private fun FeatureFlagUserData?.toExperimentUser(): ExperimentUser =
        this?.let { userData ->
            ExperimentUser
                .builder()
                .userId(userData.userId.toString())
                .userProperties(
                    mapOf(
                        USER_FIRST_NAME to userData.firstName,
                        USER_LAST_NAME to userData.lastName,
                        USER_EMAIL to userData.email,
                        USER_DEFAULT_STATE to userData.defaultState
                    )
                )
                .build()
        } ?: ExperimentUser.builder().build()
}
