/*
 * Renders the dashboard's Compose dialogs and reacts to user-feedback navigation events from the
 * fragment's view models. The shared view model's dialog type picks at most one dashboard dialog,
 * each drawn by an extension on the fragment. Feedback actions either open external targets at
 * once or set one of two remembered flags, which later compositions turn into the feedback request
 * UI or a one-shot in-app review launch.
 */
package com.garritix.android.ui.dashboard

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.android.helper.CollectAsEffect
import com.garritix.android.helper.GooglePlayStoreUtils
import com.garritix.android.helper.openUrl
import com.garritix.android.ui.userfeedback.FeedbackNavigationAction
import com.garritix.android.ui.userfeedback.InAppReviewManagerImpl
import com.garritix.android.ui.userfeedback.UserFeedbackRequest
import com.garritix.android.ui.userfeedback.rememberReviewManager
import timber.log.Timber

internal class ComposeDialogsContent(
    private val fragment: DashboardFragment,
    private val composeView: ComposeView
) {
    @Composable
    operator fun invoke() {
        // Collected with lifecycle awareness, so updates pause while the lifecycle is below
        // STARTED, and each change recomposes the dialog switch below.
        val dialogType = fragment.dashboardSharedViewModel.dialogType.collectAsStateWithLifecycle()
        // Set only by the LaunchFeedbackFlow action; survives recomposition but is lost if this
        // composable leaves the composition.
        val showFeedbackDialog = remember { mutableStateOf(false) }
        val shouldLaunchInAppReview = remember { mutableStateOf(value = false) }
        val reviewManager: InAppReviewManagerImpl = rememberReviewManager()
        // Assumes the composition's context is an Activity; any other context type throws
        // ClassCastException here.
        val activity = LocalContext.current as Activity

        // Play Store and browser actions act immediately, while the other two only flip flags that
        // this function reads further down.
        fragment.userFeedbackViewModel.navigationAction.CollectAsEffect { action ->
            when (action) {
                FeedbackNavigationAction.LaunchFeedbackFlow -> showFeedbackDialog.value = true
                FeedbackNavigationAction.LaunchInAppReview -> shouldLaunchInAppReview.value = true
                FeedbackNavigationAction.OpenPlayStore -> {
                    GooglePlayStoreUtils.launchPlayStore(context = fragment.requireContext())
                }
                FeedbackNavigationAction.OpenBrowserForm -> {
                    fragment.requireContext().openUrl(
                        url = composeView.resources.getString(R.string.user_feedback_form_url)
                    )
                }
            }
        }

        // Each dialog gets the current value so it can read its subtype's data; None draws
        // nothing.
        when (dialogType.value) {
            is DashboardDialogType.ShowOfflineModeDialog -> {
                fragment.OfflineModeDialog(dialogType = dialogType.value)
            }

            is DashboardDialogType.ShowUpgradeAccountDialog -> {
                fragment.UpgradeAccountDialog(dialogType = dialogType.value)
            }

            is DashboardDialogType.ShowUpgradePlanDialog -> {
                fragment.UpgradeToProPlanDialog(dialogType = dialogType.value)
            }

            is DashboardDialogType.ShowNewFolderDialog -> {
                fragment.NewFolderDialog(dialogType = dialogType.value)
            }

            DashboardDialogType.None -> Unit
        }

        if (showFeedbackDialog.value) {
            UserFeedbackRequest(
                event = fragment.userFeedbackViewModel::handleUIEvent
            )
        }

        // This runs once in an effect and clears the flag, so recompositions do not invoke it
        // again.
        if (shouldLaunchInAppReview.value) {
            LaunchedEffect(Unit) {
                shouldLaunchInAppReview.value = false
                // Clearing the flag only schedules a recomposition, so this call still starts;
                // success and failure are only logged.
                reviewManager.launchInAppReviewFlow(
                    activity = activity,
                    onSuccess = { Timber.i("In-app review flow finished successfully") },
                    onFailure = { exception ->
                        Timber.e("Unable to launch launchInAppReviewFlow with error: $exception")
                    },
                )
            }
        }
    }
}
