/*
 * Fetches the app link from the deep links provider and hands back its Result unchanged.
 */
package com.garritix.android.domain.links

import com.garritix.data.providers.DeepLinksProvider
import com.garritix.model.links.AppLinkPaths

import java.util.concurrent.CancellationException

import timber.log.Timber

class GetDeepLinksUseCase(
    private val deepLinksProvider: DeepLinksProvider
) {

    suspend fun execute(): Result<AppLinkPaths> {
        return try {
            // Only cancellation is caught here, then logged and returned as a failure; any other
            // exception reaches the caller.
            deepLinksProvider.getAppLink()
        } catch (e: CancellationException) {
            Timber.e("DeepLink fetching coroutine was cancelled")
            Result.failure(e)
        }
    }

}
