/*
 * Decides whether to launch the in-app review. Only users whose stored feedback is POSITIVE
 * qualify. They are prompted when no review attempt is recorded, or when the last attempt is more
 * than IN_APP_REVIEW_PROMPT_INTERVAL_DAYS days old. Flows are read once on the IO dispatcher, and
 * nothing is written here.
 */
package com.garritix.android.domain.userfeedback

import com.garritix.android.repository.userfeedback.UserFeedbackProvider
import com.garritix.android.ui.userfeedback.FeedbackType
import com.garritix.common.provider.DispatcherProvider
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class TriggerInAppReviewUseCase(
    private val userFeedbackRepository: UserFeedbackProvider,
    private val dispatcherProvider: DispatcherProvider,
) {
    companion object {
        const val IN_APP_REVIEW_PROMPT_INTERVAL_DAYS = 14
    }

    suspend operator fun invoke(): Boolean = withContext(dispatcherProvider.io) {
        val feedback = userFeedbackRepository.userFeedback.firstOrNull()
        return@withContext if (feedback != FeedbackType.POSITIVE) {
            false
        } else {
            shouldPromptInAppReview()
        }
    }

    private suspend fun shouldPromptInAppReview(): Boolean {
        val now = ZonedDateTime.now()
        val lastAttemptedDate = userFeedbackRepository.lastReviewAttemptedDate.firstOrNull()
        return if (lastAttemptedDate == null) {
            true
        } else {
            val duration = Duration.between(lastAttemptedDate, now)
            val durationDays = duration.toDays()
            // This is strictly greater, and toDays truncates to whole days. An attempt 14 days 23
            // hours ago gives 14 and returns false, while 15 full days returns true.
            durationDays > IN_APP_REVIEW_PROMPT_INTERVAL_DAYS
        }
    }
}
