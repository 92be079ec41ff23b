package com.garritix.android.domain.map.offline

import com.garritix.android.provider.RemoteConfigProvider
import com.garritix.datastore.datasources.UserPreferencesDataSource
import kotlinx.coroutines.flow.firstOrNull
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShowConnectionMessageUseCase @Inject constructor(
    private val userPreferencesDataSource: UserPreferencesDataSource,
    private val remoteConfigProvider: RemoteConfigProvider,
) {

    suspend fun shouldShowMessage(offlineMode: Boolean): Boolean {
        val now = Date().time

        // If offline mode is not true, then message should not be shown
        if (!offlineMode) return false

        // If the dismissed time is not set then that also means that the message has not been
        // dismissed, so it should be shown
        val offlineModeDismissedTimestamp = userPreferencesDataSource
            .getOfflineModeDismissedTimestamp()
            .firstOrNull()

        // A missing timestamp counts as zero, so the message shows. With a 5-minute setting the
        // threshold is 300000 ms, and the message shows again once that long has passed since
        // dismissal.
        return now - (offlineModeDismissedTimestamp ?: 0L) >=
            remoteConfigProvider.getMinutesToDisplayPoorConnection() * MINUTES_TO_MILLISECONDS_MULTIPLIER
    }

    companion object {
        private const val MINUTES_TO_MILLISECONDS_MULTIPLIER = 60000
    }
}
