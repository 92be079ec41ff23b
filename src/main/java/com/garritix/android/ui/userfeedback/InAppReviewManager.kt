/*
 * Starts an in-app review from an Activity and reports success or failure through callbacks.
 */
package com.garritix.android.ui.userfeedback

import android.app.Activity

interface InAppReviewManager {
    fun launchInAppReviewFlow(
        activity: Activity,
        onSuccess: () -> Unit = {},
        onFailure: (Exception?) -> Unit = {},
    )
}
