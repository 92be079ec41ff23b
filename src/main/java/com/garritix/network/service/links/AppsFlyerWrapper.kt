/*
 * Abstraction over the AppsFlyer SDK: deep-link resolution as a Result, customer ID binding,
 * device UID lookup and event logging.
 */
package com.garritix.network.service.links

import com.garritix.network.model.links.DeepLinkDTO

interface AppsFlyerWrapper {
    suspend fun getMapDataFromLink(): Result<DeepLinkDTO>
    fun setCustomerUserID(userID: String)
    fun getAppsFlyerUID(): String?
    fun logEvent(
        name: String,
        attributes: Map<String, Any?>
    )
}
