/*
 * Holds four fixed composable lambdas. Three show a text dialog body with the prompt, positive or
 * negative feedback message, and the fourth renders UserFeedbackRequest.
 */
package com.garritix.android.ui.userfeedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garritix.android.R
import com.garritix.ui.composables.dialog.content.TextDialogContent

internal object ComposableSingletonsUserFeedbackDialog {
    internal val `lambda-1`: @Composable () -> Unit = {
        TextDialogContent(
            text = stringResource(R.string.user_feedback_prompt_message)
        )
    }
    internal val `lambda-2`: @Composable () -> Unit = {
        TextDialogContent(
            text = stringResource(R.string.user_feedback_positive_message)
        )
    }
    internal val `lambda-3`: @Composable () -> Unit = {
        TextDialogContent(
            text = stringResource(R.string.user_feedback_negative_message)
        )
    }
    /**
     * The empty event lambda means any event raised from this request is ignored.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        UserFeedbackRequest(
            event = {}
        )
    }
}
