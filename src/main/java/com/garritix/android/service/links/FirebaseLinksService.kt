/*
 * Resolves the dynamic link carried by an intent through Firebase Dynamic Links and suspends until
 * the task settles, returning the app link paths parsed from it. A failure resumes with the task's
 * own exception, and a cancellation resumes with DynamicLinkCanceledException.
 */
package com.garritix.android.service.links

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.garritix.android.helper.getAppLinkData
import com.garritix.android.model.links.LinkIntentData
import com.garritix.model.links.AppLinkPaths
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FirebaseLinksService(
    private val firebaseDynamicLinks: FirebaseDynamicLinks
) : LinksService {

    override suspend fun getMapDataFromLink(linkIntentData: LinkIntentData): AppLinkPaths = suspendCoroutine {
        firebaseDynamicLinks.getDynamicLink(linkIntentData.intent).addOnFailureListener { exception ->
            it.resumeWithException(exception)
        }.addOnCanceledListener {
            it.resumeWithException(DynamicLinkCanceledException())
        }.addOnSuccessListener { pendingDynamicLinkDataResult: PendingDynamicLinkData? ->
            pendingDynamicLinkDataResult?.link?.pathSegments ?: it.resumeWithException(DynamicLinkCanceledException())
            // When a link is present, the paths that getAppLinkData parses from it become the
            // result.
            pendingDynamicLinkDataResult?.link?.getAppLinkData()?.let(it::resume)
        }
    }
}
