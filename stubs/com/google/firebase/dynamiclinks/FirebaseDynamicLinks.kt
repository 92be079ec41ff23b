// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served here):
// resolves the link an intent carries on this machine: a dynamic link's `link` query parameter is
// the deep link, any other link is taken as it is; no link gives null.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PendingDynamicLinkData(val link: Uri?)

class FirebaseDynamicLinks private constructor() {

    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val data = intent.data ?: return Tasks.forResult(null)
        val deepLink = runCatching { data.getQueryParameter("link") }.getOrNull()
        return Tasks.forResult(PendingDynamicLinkData(deepLink?.let(Uri::parse) ?: data))
    }

    companion object {
        internal val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
