/*
 * Runs a delayed feedback prompt and handles the user's answers to it. startFeedbackCountdownTimer
 * watches the in-app reviews feature flag, and each true value starts a 45-second timer that
 * writes true into _timerCompletedFlow. The init collector reacts to that true by emitting a
 * single navigation action, either the feedback flow or an in-app review. UI events save ratings
 * and dismissals through the repository, emit navigation actions and send analytics. Each
 * analytics event carries the plan name, loaded once at construction, and the lowercased rating
 * kept in _feedbackType.
 */
package com.garritix.android.ui.userfeedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.subscription.FetchAndSaveUserSubscriptionUseCase
import com.garritix.android.domain.userfeedback.ShowUserFeedbackRequestUseCase
import com.garritix.android.domain.userfeedback.TriggerInAppReviewUseCase
import com.garritix.android.repository.userfeedback.UserFeedbackRepository
import com.garritix.common.provider.DispatcherProvider
import com.garritix.featureflag.FeatureFlagCodes
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class UserFeedbackViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val showFeedbackRequest: ShowUserFeedbackRequestUseCase,
    private val triggerInAppReviewFlow: TriggerInAppReviewUseCase,
    private val userFeedbackRepository: UserFeedbackRepository,
    getOnOffFeatureFlagUseCase: GetOnOffFeatureFlagUseCase,
    getSubscription: FetchAndSaveUserSubscriptionUseCase,
    private val send: SendAnalyticsEventUseCase
) : ViewModel() {
    /**
     * Holds the coroutine from the latest startFeedbackCountdownTimer call so that onCleared can
     * cancel it.
     */
    internal var job: Job? = null

    /**
     * Stays null until a timer finishes. Because a StateFlow drops a value equal to its current
     * one, a second true after true does not reach the init collector again.
     */
    internal val _timerCompletedFlow = MutableStateFlow<Boolean?>(null)

    /**
     * replay = 0 keeps no navigation action, so each action reaches only the collectors active
     * when it is emitted. A new collector, such as one created after a configuration change, does
     * not get it again.
     */
    private val _navigationAction = MutableSharedFlow<FeedbackNavigationAction>(
        replay = 0
    )
    val navigationAction: SharedFlow<FeedbackNavigationAction> = _navigationAction.asSharedFlow()

    /**
     * Collected by startFeedbackCountdownTimer. The inner collect there runs to the end before the
     * next flag value is handled, so a later true waits for the current 45-second timer.
     */
    private val inAppReviewsFlagEnabled: Flow<Boolean> =
        getOnOffFeatureFlagUseCase.execute(FeatureFlagCodes.ENABLE_IN_APP_REVIEWS)

    /**
     * Starts right away on the IO dispatcher when the ViewModel is built. Every analytics event
     * awaits it. A failed result gives null through getOrNull, so the event is sent without a plan
     * name.
     */
    internal val currentSubscription: Deferred<String?> = viewModelScope.async(dispatcherProvider.io) {
        getSubscription.getUserSubscription().getOrNull()?.planInfoName
    }

    /**
     * Remains null until a thumbs button is clicked, so analytics sent before a rating carry a
     * null thumb.
     */
    private val _feedbackType = MutableStateFlow<FeedbackType?>(null)

    init {
        viewModelScope.launch {
            _timerCompletedFlow.collect { timerCompleted ->
                if (timerCompleted == true) {
                    // The feedback request comes first. An in-app review is tried only when that
                    // use case returns false, and if both return false nothing is emitted.
                    if (showFeedbackRequest()) {
                        _navigationAction.emit(FeedbackNavigationAction.LaunchFeedbackFlow)
                    } else if (triggerInAppReviewFlow()) {
                        _navigationAction.emit(FeedbackNavigationAction.LaunchInAppReview)
                    }
                }
            }
        }
    }

    fun startFeedbackCountdownTimer() {
        Timber.i("Starting feedback countdown timer...")
        job = viewModelScope.launch {
            inAppReviewsFlagEnabled.collect { enabled ->
                if (enabled) {
                    // timer only ever emits success, so the value written here is always true.
                    timer().collect { result -> _timerCompletedFlow.emit(result.isSuccess) }
                }
            }
        }
    }

    /**
     * A cold flow, so each collection starts a new 45-second delay on the main dispatcher before
     * it emits.
     */
    internal fun timer(): Flow<Result<Unit>> = flow {
        delay(USER_FEEDBACK_REQUEST_DELAY)
        emit(Result.success(Unit))
    }.flowOn(dispatcherProvider.main)

    private fun getThumbsUpOrDown(): String? {
        // Lowercases the type's toString. For example, an enum constant POSITIVE with the default
        // toString gives "positive".
        return _feedbackType.value?.toString()?.lowercase()
    }

    fun handleUIEvent(event: UserFeedbackUIEvent) {
        when (event) {
            UserFeedbackUIEvent.PositiveFeedbackClicked -> {
                viewModelScope.launch {
                    // The rating is set in memory before the save, so later analytics events see
                    // it even while the save is still running.
                    _feedbackType.emit(FeedbackType.POSITIVE)
                    userFeedbackRepository.saveUserFeedback(FeedbackType.POSITIVE)
                }
            }

            UserFeedbackUIEvent.NegativeFeedbackClicked -> {
                viewModelScope.launch {
                    _feedbackType.emit(FeedbackType.NEGATIVE)
                    userFeedbackRepository.saveUserFeedback(FeedbackType.NEGATIVE)
                }
            }

            UserFeedbackUIEvent.NotNowClicked -> {
                viewModelScope.launch {
                    // The dismissal is saved before waiting for the subscription, so it is stored
                    // even if that lookup is slow.
                    userFeedbackRepository.saveDismissedDate()
                    val subscription = currentSubscription.await()
                    val thumb = getThumbsUpOrDown()
                    send(AnalyticsEvent.InAppReviewPromptInteracted(subscription, thumb, "not_now"))
                }
            }

            UserFeedbackUIEvent.LeaveReviewClicked -> {
                viewModelScope.launch {
                    // Navigation is emitted before the subscription is awaited, so the UI is not
                    // held up by it. With replay 0, the action is lost if no collector is active.
                    _navigationAction.emit(FeedbackNavigationAction.OpenPlayStore)
                    val subscription = currentSubscription.await()
                    val thumb = getThumbsUpOrDown()
                    send(AnalyticsEvent.InAppReviewPromptInteracted(subscription, thumb, "leave_review"))
                }
            }

            UserFeedbackUIEvent.SendFeedbackClicked -> {
                viewModelScope.launch {
                    _navigationAction.emit(FeedbackNavigationAction.OpenBrowserForm)
                    val subscription = currentSubscription.await()
                    val thumb = getThumbsUpOrDown()
                    send(AnalyticsEvent.InAppReviewPromptInteracted(subscription, thumb, "send_feedback"))
                }
            }

            // Cancel only records analytics. It saves nothing and does not navigate.
            UserFeedbackUIEvent.CancelClicked -> {
                viewModelScope.launch {
                    val subscription = currentSubscription.await()
                    val thumb = getThumbsUpOrDown()
                    send(AnalyticsEvent.InAppReviewPromptInteracted(subscription, thumb, "cancel"))
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the flag collection, and with it any timer that is still running.
        job?.cancel()
    }

    companion object {
        /**
         * Delay in milliseconds before the feedback request timer completes.
         */
        const val USER_FEEDBACK_REQUEST_DELAY = 45_000L
    }
}
