/*
 * Stores the user's feedback choice, the count and time of prompt dismissals, and the time of the
 * last review attempt in one injected Preferences DataStore. Each read property maps every
 * DataStore snapshot into a Flow, so collectors get a fresh value after any edit. Writes go
 * through dataStore.edit, whose block is applied as one transaction. Times are saved as ISO
 * strings and parsed back with the zoned formatter, whose bracketed zone ID is optional, so
 * offset-only strings also parse.
 */
package com.garritix.android.repository.userfeedback

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garritix.android.ui.userfeedback.FeedbackType
import com.garritix.datastore.di.UserFeedbackDataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

@Singleton
class UserFeedbackRepository @Inject constructor(
    @UserFeedbackDataStore private val dataStore: DataStore<Preferences>
) : UserFeedbackProvider {

    /**
     * The enum is saved by its name and rebuilt with valueOf; a missing key gives null.
     */
    override val userFeedback: Flow<FeedbackType?> get() = dataStore.data.map { preferences ->
        preferences[PreferencesKeys.FEEDBACK_TYPE]?.let { FeedbackType.valueOf(it) }
    }

    override suspend fun saveUserFeedback(feedbackType: FeedbackType) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.FEEDBACK_TYPE] = feedbackType.name
        }
    }

    override val lastDismissedDate: Flow<ZonedDateTime?> get() = dataStore.data.map {
        val dateString = it[PreferencesKeys.LAST_DISMISS_DATE]
        // An unparseable stored date is treated as no date
        return@map try {
            dateString?.let { date ->
                DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(
                    date,
                    ZonedDateTime::from
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    override val dismissCount: Flow<Int> get() {
        return dataStore.data.map {
            // A missing count reads as 0, the same value a reset writes.
            it[PreferencesKeys.DISMISS_COUNT] ?: 0
        }
    }

    override suspend fun saveDismissedDate() {
        val now = ZonedDateTime.now()
        val dateString = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(now)
        // Count and date change in one edit, so readers see both updates together. Example: a
        // stored count of 3 becomes 4, and no stored count becomes 1.
        dataStore.edit { preferences ->
            val dismissCount = preferences[PreferencesKeys.DISMISS_COUNT]
            preferences[PreferencesKeys.DISMISS_COUNT] = dismissCount?.plus(1) ?: 1
            preferences[PreferencesKeys.LAST_DISMISS_DATE] = dateString
        }
    }

    override suspend fun resetDismissCountAndDate() {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.DISMISS_COUNT] = 0
            // The count returns to 0 but the dismiss date is set to now rather than removed.
            // toString gives an offset plus a bracketed zone, which the zoned parser also accepts.
            preferences[PreferencesKeys.LAST_DISMISS_DATE] = ZonedDateTime.now().toString()
        }
    }

    override val lastReviewAttemptedDate: Flow<ZonedDateTime?> get() = dataStore.data.map {
        val dateString = it[PreferencesKeys.LAST_REVIEW_ATTEMPT_DATE]
        return@map dateString?.let { date ->
            DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(
                date,
                ZonedDateTime::from
            )
        }
    }

    override suspend fun saveReviewAttempted() {
        val now = ZonedDateTime.now()
        val dateString = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(now)
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.LAST_REVIEW_ATTEMPT_DATE] = dateString
        }
    }

    /**
     * Changing a key string makes values already saved under the old name unreachable.
     */
    private object PreferencesKeys {
        val FEEDBACK_TYPE = stringPreferencesKey("feedback_type")
        val DISMISS_COUNT = intPreferencesKey("dismiss_count")
        val LAST_DISMISS_DATE = stringPreferencesKey("last_dismiss_date")
        val LAST_REVIEW_ATTEMPT_DATE = stringPreferencesKey("last_review_attempt_date")
    }
}
