/*
 * Closed set of the four navigation targets that the feedback flow can request, each a stateless
 * singleton.
 */
package com.garritix.android.ui.userfeedback

sealed class FeedbackNavigationAction {
    data object LaunchFeedbackFlow : FeedbackNavigationAction()
    data object OpenBrowserForm : FeedbackNavigationAction()
    data object LaunchInAppReview : FeedbackNavigationAction()
    data object OpenPlayStore : FeedbackNavigationAction()
}
