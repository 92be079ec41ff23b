/*
 * Decides whether to ask the user for feedback. It returns false once any feedback is stored.
 * Otherwise it needs a subscription at least MIN_SUBSCRIPTION_LENGTH days old, and pro subscribers
 * also need at least one map. Last, it rations prompts using the stored dismissal count and date.
 * Each provider flow is read once with firstOrNull on the IO dispatcher, and the only write clears
 * the dismissal count and date.
 */
package com.garritix.android.domain.userfeedback

import com.garritix.android.domain.subscription.FetchAndSaveUserSubscriptionUseCase
import com.garritix.android.provider.DashboardProvider
import com.garritix.android.repository.userfeedback.UserFeedbackProvider
import com.garritix.common.provider.DispatcherProvider
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class ShowUserFeedbackRequestUseCase(
    private val dashboardRepository: DashboardProvider,
    private val getSubscription: FetchAndSaveUserSubscriptionUseCase,
    private val userFeedbackRepository: UserFeedbackProvider,
    private val dispatcherProvider: DispatcherProvider,
) {
    companion object {
        const val MIN_SUBSCRIPTION_LENGTH = 14
        const val MAX_PROMPTS_PER_YEAR = 5
    }

    suspend operator fun invoke(): Boolean = withContext(dispatcherProvider.io) {
        // Any stored feedback, whatever its type, stops all further requests.
        val feedback = userFeedbackRepository.userFeedback.firstOrNull()
        return@withContext if (feedback != null) {
            false
        } else {
            if (subscriptionCriteriaMet()) {
                dismissCountCriteriaMet()
            } else {
                false
            }
        }
    }

    private suspend fun subscriptionCriteriaMet(): Boolean {
        val subscription = getSubscription.getUserSubscription().getOrNull()
        // With no subscription the date falls back to now, so the length check below sees zero
        // days and fails.
        val subscribedDate = subscription?.createdAt ?: ZonedDateTime.now()
        val mapCount = dashboardRepository.getUserMapCount()
        // The map count is fetched for every user but only gates pro subscribers.
        return if (subscription != null && subscription.isPro) {
            subscriptionLengthThresholdMet(subscribedDate) &&
            mapCount > 0
        } else {
            subscriptionLengthThresholdMet(subscribedDate)
        }
    }

    private suspend fun dismissCountCriteriaMet(): Boolean {
        val now = ZonedDateTime.now()
        val lastDismissed = userFeedbackRepository.lastDismissedDate.firstOrNull()
        // A user who has never dismissed a request is asked at once.
        return if (lastDismissed == null) {
            true
        } else {
            var dismissCount = userFeedbackRepository.dismissCount.firstOrNull() ?: 0
            // True when the current year is later than the year of the last dismissal; the stored
            // count and date are then cleared and counting restarts at zero.
            val isSameYear = now.year > lastDismissed.year
            if (isSameYear) {
                userFeedbackRepository.resetDismissCountAndDate()
                dismissCount = 0
            }
            return if (dismissCount >= MAX_PROMPTS_PER_YEAR) {
                false
            } else {
                // Spread the remaining prompts evenly over the rest of the year
                val daysInYear = if (now.year % 4 == 0) { 366 } else { 365 }
                val remainingDaysInYear = daysInYear - now.dayOfYear
                val tries = MAX_PROMPTS_PER_YEAR - dismissCount
                // Below the cap, tries is at least 1, so this never divides by zero. Example:
                // dismissCount 2 on day 100 of a 365-day year gives 265 / 3 = 88 days required
                // since the last dismissal.
                val intervalToTry = remainingDaysInYear / tries
                val daysSinceLastDismissed = Duration.between(lastDismissed, now).toDays()
                daysSinceLastDismissed >= intervalToTry
            }
        }
    }

    private fun subscriptionLengthThresholdMet(createdAt: ZonedDateTime): Boolean {
        val now = ZonedDateTime.now()
        val duration = Duration.between(createdAt, now)
        return duration.toDays() >= MIN_SUBSCRIPTION_LENGTH
    }
}
