/*
 * Loads the deep link from AppsFlyerWrapper on the IO dispatcher and turns it into AppLinkPaths.
 * Every failure path throws a DeepLinkException typed AppsFlyer or Empty. The outer catch turns
 * any throwable into Result.failure, so callers get a Result instead of an exception. Only
 * cancellation is rethrown.
 */
package com.garritix.data.repositories.links

import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.DeepLinksProvider
import com.garritix.model.links.AppLinkPaths
import com.garritix.network.model.links.DeepLinkStatusDTO
import com.garritix.network.service.links.AppsFlyerWrapper
import com.garritix.network.service.links.DeepLinkException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

class DeepLinksRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val appsFlyerWrapper: AppsFlyerWrapper
) : DeepLinksProvider {

    override suspend fun getAppLink(): Result<AppLinkPaths> = withContext(dispatcherProvider.io) {
        return@withContext try {
            val deepLinkResult = appsFlyerWrapper.getMapDataFromLink()

            // A failed wrapper result becomes an AppsFlyer-typed exception that carries the
            // original message and cause.
            if (deepLinkResult.isFailure) throw DeepLinkException(
                DeepLinkException.Type.AppsFlyer,
                deepLinkResult.exceptionOrNull()?.message,
                deepLinkResult.exceptionOrNull()
            )

            // A success that holds null counts as Empty; exceptionOrNull is null here, so the
            // message and cause are null.
            val deepLink = deepLinkResult.getOrNull() ?: throw DeepLinkException(
                type = DeepLinkException.Type.Empty,
                message = deepLinkResult.exceptionOrNull()?.message,
                deepLinkResult.exceptionOrNull()
            )
            when (deepLink.status) {
                // NOT_FOUND maps to Empty and ERROR to AppsFlyer; the wrapper result succeeded at
                // this point, so both exceptions carry a null message and cause.
                DeepLinkStatusDTO.NOT_FOUND -> throw DeepLinkException(
                    DeepLinkException.Type.Empty,
                    deepLinkResult.exceptionOrNull()?.message,
                    deepLinkResult.exceptionOrNull()
                )

                DeepLinkStatusDTO.ERROR -> throw DeepLinkException(
                    DeepLinkException.Type.AppsFlyer,
                    deepLinkResult.exceptionOrNull()?.message,
                    deepLinkResult.exceptionOrNull()
                )

                DeepLinkStatusDTO.FOUND -> {
                    val linkData = deepLink.value

                    val slug = linkData?.slug
                    val toolbox = linkData?.toolbox
                    // isUnbranded falls back to false when either the link data or the flag is
                    // null.
                    val isUnbranded = linkData?.isUnbranded ?: false
                    // Toolbox and slug must both be non-blank; for example, slug "abc" with
                    // toolbox " " fails as Empty.
                    if (toolbox.isNullOrBlank() || slug.isNullOrBlank()) {
                        Timber.e("Empty deep link")
                        throw DeepLinkException(
                            DeepLinkException.Type.Empty,
                            deepLinkResult.exceptionOrNull()?.message,
                            deepLinkResult.exceptionOrNull()
                        )
                    } else {
                        Result.success(
                            AppLinkPaths(
                                toolbox = toolbox,
                                slug = slug,
                                isUnbranded = isUnbranded
                            )
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below does not swallow coroutine
            // cancellation.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
