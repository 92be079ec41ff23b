/*
 * Uploads stored analytics events to the server as one GraphQL mutation from a WorkManager job,
 * then deletes them locally once the server accepts them. doWork reads event ids and identity
 * values from the input data and loads the matching rows through EventDao. It maps them into a
 * NewEventSeries and sends it with version, email, token and user-agent headers. A response
 * without data, or a timeout, gives retry; a missing id list or a failed delete gives failure.
 */
package com.garritix.analyticsRouter.eventhandlers.landid.work

import android.content.Context
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result.failure
import androidx.work.ListenableWorker.Result.retry
import androidx.work.ListenableWorker.Result.success
import androidx.work.WorkerParameters
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.garritix.analyticsRouter.CreateEventMutation
import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao
import com.garritix.analyticsRouter.type.NewEventSeries
import com.garritix.network.di.AnalyticsRouterApolloClient
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

internal class SendBatchedEventsWorker @Inject constructor(
    context: Context,
    params: WorkerParameters,
    private val eventDao: EventDao,
    @AnalyticsRouterApolloClient private val apolloClient: ApolloClient,
) : CoroutineWorker(context, params) {

    /**
     * Records whether the last response carried data. doWork sets it, and it is visible so tests
     * can check the outcome.
     */
    @VisibleForTesting
    var syncSuccess: Boolean = true

    override suspend fun doWork(): Result {
        // Without the id list there is nothing to look up, so the job ends as failure rather than
        // retrying.
        val eventIds = inputData.getIntArray(EVENT_IDS) ?: return failure()
        val installId = inputData.getString(INSTALL_ID).orEmpty()
        val deviceId = inputData.getString(DEVICE_ID).orEmpty()
        val sessionId = inputData.getLong(SESSION_ID, 0L)
        val email = inputData.getString(EMAIL).orEmpty()
        val token = inputData.getString(TOKEN).orEmpty()

        val eventBatch = eventDao.getEventsForIds(eventIds.asList())
        // Ids whose rows are already gone give an empty batch, which counts as done. This check
        // also keeps eventBatch[0] below in range.
        if (eventBatch.isEmpty()) return success()

        val newEvents = eventBatch.map { it.toApolloNewEvent(installId, deviceId, sessionId) }
        val newEventSeries = NewEventSeries(Optional.present(newEvents))
        val mutation = CreateEventMutation(newEventSeries)
        val mutationFlow = apolloClient.mutation(mutation)
            .addHttpHeader(
                name = APP_VERSION_HEADER,
                value = eventBatch[0].event.appVersion,
            )
            .addHttpHeader(name = USER_EMAIL_HEADER, value = email)
            .addHttpHeader(name = USER_TOKEN_HEADER, value = token)
            .addHttpHeader(
                name = USER_AGENT_HEADER,
                value = "$PLATFORM ${Build.VERSION.RELEASE}"
            )
            .toFlow()

        // Caps the request at 5,000 ms. On timeout, withTimeoutOrNull yields null and the elvis
        // turns it into retry.
        return withTimeoutOrNull(MUTATION_TIMEOUT) {
            val response = mutationFlow.first()
            syncSuccess = response.data != null
            if (syncSuccess) {
                try {
                    // Rows are deleted only after the server returned data, so a retry resends the
                    // same ids.
                    eventDao.deleteEventsForIds(eventIds.asList())
                    success()
                } catch (ex: CancellationException) {
                    // Rethrown so that cancelling the worker's coroutine is not turned into a
                    // failure result.
                    throw ex
                } catch (e: Throwable) {
                    failure()
                }
            } else {
                retry()
            }
        } ?: retry()
    }

    companion object {
        internal const val EVENT_IDS = "eventIds"
        internal const val INSTALL_ID = "installId"
        internal const val DEVICE_ID = "deviceId"
        internal const val SESSION_ID = "sessionId"
        internal const val EMAIL = "email"
        internal const val TOKEN = "token"
        private const val USER_TOKEN_HEADER = "x-auth-token"
        private const val USER_EMAIL_HEADER = "x-auth-email"
        private const val APP_VERSION_HEADER = "x-app-version"
        private const val USER_AGENT_HEADER = "user-agent"
        private const val PLATFORM = "Android"
        private const val MUTATION_TIMEOUT = 5_000L
    }
}
