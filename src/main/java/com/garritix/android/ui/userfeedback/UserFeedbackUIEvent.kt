/*
 * Lists the outcomes the feedback dialogs report to their caller, with one object for each button
 * or dismissal result.
 */
package com.garritix.android.ui.userfeedback

sealed class UserFeedbackUIEvent {
    data object PositiveFeedbackClicked: UserFeedbackUIEvent()
    data object LeaveReviewClicked: UserFeedbackUIEvent()
    data object NegativeFeedbackClicked: UserFeedbackUIEvent()
    data object NotNowClicked: UserFeedbackUIEvent()
    data object SendFeedbackClicked: UserFeedbackUIEvent()
    data object CancelClicked: UserFeedbackUIEvent()
}
