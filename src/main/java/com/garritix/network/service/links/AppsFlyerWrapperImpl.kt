/*
 * Implements the AppsFlyer wrapper on top of the SDK's process-wide singleton, which each instance
 * initializes and starts at construction. Deep-link resolution bridges the SDK's listener callback
 * into a suspend call that returns a Result. The UID lookup and event logging catch
 * IllegalStateException and log it through Timber instead of throwing.
 */
package com.garritix.network.service.links

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.appsflyer.internal.components.network.http.exceptions.HttpException
import com.garritix.common.models.BuildInfo
import com.garritix.network.model.links.DeepLinkDTO
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

class AppsFlyerWrapperImpl(
    apiKey: String,
    appId: String,
    private val buildInfo: BuildInfo,
    private val context: Context
) : AppsFlyerWrapper {

    companion object {
        /**
         * Timeout in milliseconds passed to subscribeForDeepLink.
         */
        private const val FIVE_SECONDS_TIMEOUT = 5000L
    }

    init {
        AppsFlyerLib.getInstance().apply {
            // Init has to come before start. The null second argument registers no conversion-data
            // listener.
            init(apiKey, null, context)
            setAppId(appId)
            start(context)
            setDebugLog(buildInfo.isDebug)
        }
    }

    override suspend fun getMapDataFromLink(): Result<DeepLinkDTO> =
        suspendCancellableCoroutine { continuation ->
            try {
                AppsFlyerLib.getInstance().subscribeForDeepLink(
                    object : DeepLinkListener {
                        override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
                            // Every DeepLinkResult, including not-found or error statuses, resumes
                            // as a success; telling those cases apart is left to whoever reads the
                            // DTO.
                            continuation.resume(
                                Result.success(
                                    DeepLinkDTO(deepLinkResult = deepLinkResult)
                                )
                            )
                        }
                    },
                    FIVE_SECONDS_TIMEOUT
                )
            } catch (e: HttpException) {
                Timber.e(e)
                // Only an HttpException thrown synchronously by the subscribe call reaches this
                // block. It becomes a failed Result instead of propagating to the caller.
                continuation.resume(Result.failure(e))
            }

        }

    override fun logEvent(name: String, attributes: Map<String, Any?>) {
        try {
            AppsFlyerLib.getInstance().logEvent(context, name, attributes)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun getAppsFlyerUID(): String? =
        try {
            AppsFlyerLib.getInstance().getAppsFlyerUID(context)
        } catch (e: IllegalStateException) {
            Timber.e(e)
            // Callers cannot tell an SDK state error from an absent UID, since both give null.
            null
        }

    override fun setCustomerUserID(userID: String) {
        AppsFlyerLib.getInstance().setCustomerUserId(userID)
    }
}
