/*
 * Declares storage for the user's feedback choice and review-prompt bookkeeping: suspend functions
 * record values, and Flow properties expose the stored feedback, dismiss count and dates.
 */
package com.garritix.android.repository.userfeedback

import com.garritix.android.ui.userfeedback.FeedbackType
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.ZonedDateTime

interface UserFeedbackProvider {
    val userFeedback: Flow<FeedbackType?>

    suspend fun saveUserFeedback(feedbackType: FeedbackType)

    suspend fun saveDismissedDate()

    suspend fun resetDismissCountAndDate()

    val dismissCount: Flow<Int>

    val lastReviewAttemptedDate: Flow<ZonedDateTime?>

    val lastDismissedDate: Flow<ZonedDateTime?>

    suspend fun saveReviewAttempted()
}
