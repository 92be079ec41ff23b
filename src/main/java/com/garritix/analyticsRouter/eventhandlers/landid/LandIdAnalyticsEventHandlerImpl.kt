/*
 * Stores analytics events and their properties in a local database, then hands them in batches to
 * a background worker once both a user token and a Firebase installation ID are known. Incoming
 * events are written on the IO dispatcher, and a debounced count of unbatched rows triggers a
 * batch when it reaches the minimum size. User data from the emitter updates the token and profile
 * fields, and a token appearing or being cleared also triggers a send. Each send asks the DAO to
 * mark events batched and return their IDs, then enqueues one work request carrying those IDs and
 * the credentials.
 */
package com.garritix.analyticsRouter.eventhandlers.landid

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.installations.ktx.installations
import com.google.firebase.ktx.Firebase
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventHandler
import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventHandlerType
import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventProcessor
import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao
import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.Event
import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.EventProperty
import com.garritix.analyticsRouter.eventhandlers.landid.work.SendBatchedEventsWorker
import com.garritix.analyticsRouter.user.AnalyticsUserData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.Duration
import java.util.concurrent.CancellationException
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LandIdAnalyticsEventHandlerImpl @AssistedInject constructor(
    private val context: Context,
    private val scope: CoroutineScope,
    private val eventDao: EventDao,
    @Named("IODispatcher") private val ioDispatcher: CoroutineDispatcher,
    @Named("APP_VERSION") private val appVersion: String,
    @Assisted override val eventEmitter: Flow<AnalyticsEvent>,
    @Assisted override val userDataEmitter: Flow<AnalyticsUserData?>,
    @Assisted minimumBatchSize: Int,
    @Assisted private val getDeviceId: () -> String,
    @Assisted private val getSessionId: () -> Long
): AnalyticsEventHandler {

    companion object {
        private const val UNKNOWN_INSTALL_ID = "unknown"
        private const val DEVICE_ID = "device_id"
        /**
         * Milliseconds passed to debounce, so unbatched counts that change within 500 ms collapse
         * to the last one.
         */
        private const val DEBOUNCE: Long = 500
    }

    /**
     * Stays null until the installations listener reports, and send conditions fail while it is
     * null or blank.
     */
    private var firebaseInstallId: String? = null

    /**
     * Read when an event is built; a null user ID is stored on the event as 0.
     */
    internal var userId: Int? = null
    private var userEmail: String? = null
    private var userToken: String? = null
    private var planSelected: String? = null
    private var subscriptionStatus: String? = null
    private val deviceName by lazy { Build.MODEL }

    init {
        scope.launch {
            try {
                // The ID arrives later through this listener, possibly after the collector below
                // has started. The catch covers only failures while starting the request.
                Firebase.installations.id.addOnCompleteListener { task ->
                    setFirebaseInstallId(task.result ?: UNKNOWN_INSTALL_ID)
                }
            } catch (e: Exception) {
                Timber.e(e)
                setFirebaseInstallId(UNKNOWN_INSTALL_ID)
            }

            // Collect suspends for as long as the flow lives, so user data must be collected in a
            // separate launch. Example: with minimumBatchSize 20, counts 19 then 20 within 500 ms
            // yield only 20, which triggers a send.
            eventDao.getUnbatchedEventCount().debounce(DEBOUNCE).collect { unbatchedCount ->
                if (unbatchedCount >= minimumBatchSize) {
                    if (sendConditionsMet()) {
                        batchAndSendEvents()
                    }
                }
            }
        }

        scope.launch {
            userDataEmitter.collect { userData -> setUserData(userData) }
        }
    }

    override val type = AnalyticsEventHandlerType.LAND_ID
    override val processor = AnalyticsEventProcessor(
        eventEmitter = eventEmitter,
        type = type,
        scope = scope,
        handleEvent = ::handleEvent
    )

    private fun setFirebaseInstallId(value: String?) {
        // A null value is ignored and the previous ID is kept.
        if (value == null) return

        firebaseInstallId = value

        // The install ID can arrive after the token, so events that were already waiting are sent
        // from here.
        if (sendConditionsMet()) {
            scope.launch { batchAndSendEvents() }
        }
    }

    override fun handleEvent(analyticsEvent: AnalyticsEvent) {
        // Runs asynchronously, so handleEvent returns at once and userId is read when the
        // coroutine runs.
        scope.launch(ioDispatcher) {
            val event = Event.fromAnalyticsEvent(analyticsEvent, appVersion, userId ?: 0)
            val eventProperties: MutableList<EventProperty> =
                analyticsEvent.attributes.map {
                    EventProperty(
                        eventId = 0,
                        propertyKey = it.key,
                        propertyValue = it.value.toString()
                    )
                }.toMutableList()

            // The device ID goes into the properties under the "device_id" key, and only for
            // events that ask for it.
            if (analyticsEvent.requiresDeviceId) {
                val deviceIdProperty = EventProperty(
                    eventId = 0,
                    propertyKey = DEVICE_ID,
                    propertyValue = getDeviceId()
                )
                eventProperties.add(deviceIdProperty)
            }

            if (analyticsEvent.requiresGenericUserProperties) {
                eventProperties.addAll(getGenericUserProperties())
            }

            eventDao.insertEventAndProperties(event, eventProperties)
        }
    }

    private suspend fun setUserData(userData: AnalyticsUserData?) {
        val previousToken = userToken

        if (userData != null) {
            userId = userData.userId
            userEmail = userData.email
            userToken = userData.token
            planSelected = userData.planInfoCode
            subscriptionStatus = userData.subscriptionStatus

            // A send runs only when a token first appears, meaning the previous one was null or
            // blank.
            if (previousToken.isNullOrBlank() && sendConditionsMet()) {
                batchAndSendEvents()
            }

        } else {
            // On logout, pending events are sent with the old token before it is cleared, because
            // batchAndSendEvents returns early on a blank token. Plan and subscription keep their
            // last values.
            if (previousToken.isNullOrBlank().not() && sendConditionsMet()) {
                batchAndSendEvents()
            }

            userId = null
            userEmail = null
            userToken = null
        }
    }

    @SuppressLint("EnqueueWork")
    suspend fun batchAndSendEvents() {
        withContext(ioDispatcher) {
            // Without a token nothing is marked batched, so events stay pending for a later send.
            if (userToken.isNullOrBlank()) return@withContext

            val result = try {
                // Events are marked batched before the request is built; if a later step throws,
                // the failure is only logged.
                val eventIds = eventDao.setEventsBatchedAndReturnEventIds()

                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                // Linear backoff with a 10 s base, so retry delays grow by 10 s per attempt: 10,
                // 20, 30 s.
                val workRequest = OneTimeWorkRequest.Builder(SendBatchedEventsWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, Duration.ofMillis(10000))
                    .setConstraints(constraints)
                    .setInputData(
                        Data.Builder()
                            .putIntArray("eventIds", eventIds.toIntArray())
                            .putString("installId", firebaseInstallId)
                            .putString("deviceId", getDeviceId())
                            .putString("email", userEmail)
                            .putString("token", userToken)
                            .putLong("sessionId", getSessionId())
                            .build()
                    )
                    .build()

                Result.success(workRequest)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.onSuccess { workRequest ->
                WorkManager.getInstance(context).enqueue(workRequest)
            }.onFailure { exception ->
                Timber.e(exception)
            }
        }
    }

    /**
     * A plan or subscription status that is not set yet is sent as an empty string.
     */
    internal fun getGenericUserProperties(): List<EventProperty> {
        return listOf(
            EventProperty(propertyKey = "plan_selected", propertyValue = planSelected ?: ""),
            EventProperty(propertyKey = "subscription_status", propertyValue = subscriptionStatus ?: ""),
            EventProperty(propertyKey = "device", propertyValue = deviceName)
        )
    }

    /**
     * Both values are needed because the worker's input carries the token and the install ID.
     */
    internal fun sendConditionsMet(): Boolean {
        return !userToken.isNullOrBlank() &&
                !firebaseInstallId.isNullOrBlank()
    }
}
