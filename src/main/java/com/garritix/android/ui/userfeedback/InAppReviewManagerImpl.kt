/*
 * Runs the Play in-app review in two asynchronous steps. It first requests review info, then
 * launches the review flow on the given activity with that info.
 */
package com.garritix.android.ui.userfeedback

import android.app.Activity
import com.google.android.play.core.review.ReviewManager

class InAppReviewManagerImpl(private val manager: ReviewManager) : InAppReviewManager {

    override fun launchInAppReviewFlow(
        activity: Activity,
        onSuccess: () -> Unit,
        onFailure: (Exception?) -> Unit
    ) {
        val requestTask = manager.requestReviewFlow()
        requestTask.addOnCompleteListener { requestTaskResult ->
            when {
                // The launch is attempted only after the request succeeds, because it needs the
                // review info that the request returns.
                requestTaskResult.isSuccessful -> {
                    val reviewInfo = requestTaskResult.result
                    val reviewTask = manager.launchReviewFlow(activity, reviewInfo)
                    // A failure at either step passes the task's exception to onFailure, and that
                    // exception may be null.
                    reviewTask.addOnCompleteListener { result ->
                        if (result.isSuccessful) onSuccess() else onFailure(result.exception)
                    }
                }
                else -> onFailure(requestTaskResult.exception)
            }
        }
    }
}
