/*
 * Builds SendBatchedEventsWorker with the EventDao and Apollo client this factory holds, because
 * the worker's constructor needs them in addition to the context and parameters.
 */
package com.garritix.analyticsRouter.eventhandlers.landid.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.apollographql.apollo3.ApolloClient
import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao

internal class SendBatchedEventsWorkerFactory(
    private val eventDao: EventDao,
    private val apolloClient: ApolloClient,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == SendBatchedEventsWorker::class.java.name) {
            SendBatchedEventsWorker(appContext, workerParameters, eventDao, apolloClient)
        } else {
            // Returning null for any other class name lets WorkManager fall back to its default
            // way of creating that worker.
            null
        }
}
