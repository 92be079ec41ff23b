/*
 * Runs a short feedback prompt that first asks for thumbs up, thumbs down or not now, then may
 * open a follow-up dialog. One remembered state value picks which BaseDialog is drawn. Every
 * button and dismiss handler reports a UserFeedbackUIEvent through the event callback and moves
 * that state on. Once the state is NONE nothing renders, and no code path leaves NONE. Properties
 * for all three dialogs are built on each recomposition, but only the one matching the state is
 * passed to BaseDialog.
 */
package com.garritix.android.ui.userfeedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.garritix.android.R
import com.garritix.ui.composables.dialog.BaseDialog
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.composables.dialog.DialogType
import com.garritix.ui.theme.LandIdTheme

@Composable
fun UserFeedbackRequest(
    event: (UserFeedbackUIEvent) -> Unit
) {
    // Starts at INITIAL_DIALOG and is kept only for this composition, so removing and re-adding
    // this composable shows the prompt again from the start.
    var dialogToShow by remember {
        mutableStateOf(UserFeedbackDialogState.INITIAL_DIALOG)
    }

    // Shared by the dismiss handlers to close whichever dialog is showing.
    fun onDialogDismissed() { dialogToShow = UserFeedbackDialogState.NONE }

    // In the first prompt, thumbs up leads to POSITIVE_DIALOG, thumbs down leads to
    // NEGATIVE_DIALOG, and not now ends the flow.
    val initialProperties = BaseDialogProperties(
        title = stringResource(id = R.string.user_feedback_prompt_title),
        buttonConfig = DefaultButtonConfig(
            positiveButton = R.string.emoji_thumbs_up,
            onPositiveButtonClick = remember(event) {
                {
                    // remember keyed on event keeps the same lambda until the caller passes a new
                    // callback. The delegated state it captures still writes to the current
                    // dialogToShow.
                    event(UserFeedbackUIEvent.PositiveFeedbackClicked)
                    dialogToShow = UserFeedbackDialogState.POSITIVE_DIALOG
                }
            },
            negativeButton = R.string.emoji_thumbs_down,
            onNegativeButtonClick = remember(event) {
                {
                    event(UserFeedbackUIEvent.NegativeFeedbackClicked)
                    dialogToShow = UserFeedbackDialogState.NEGATIVE_DIALOG
                }
            },
            neutralButton = com.garritix.ui.R.string.common_not_now,
            onNeutralButtonClick = remember(event) {
                {
                    event(UserFeedbackUIEvent.NotNowClicked)
                    dialogToShow = UserFeedbackDialogState.NONE
                }
            }
        ),
        dialogType = DialogType.FEEDBACK
    )

    // Shown after thumbs up, and both of its buttons end the flow.
    val positiveProperties = BaseDialogProperties(
        title = stringResource(id = R.string.user_feedback_positive_title),
        buttonConfig = DefaultButtonConfig(
            positiveButton = R.string.leave_review,
            onPositiveButtonClick = remember(event) {
                {
                    event(UserFeedbackUIEvent.LeaveReviewClicked)
                    dialogToShow = UserFeedbackDialogState.NONE
                }
            },
            negativeButton = com.garritix.ui.R.string.common_not_now,
            onNegativeButtonClick = remember(event) {
                {
                    event(UserFeedbackUIEvent.NotNowClicked)
                    dialogToShow = UserFeedbackDialogState.NONE
                }
            }
        ),
        dialogType = DialogType.DEFAULT
    )

    // Shown after thumbs down, and either choice ends the flow.
    val negativeProperties = BaseDialogProperties(
        title = stringResource(id = R.string.user_feedback_negative_title),
        buttonConfig = DefaultButtonConfig(
            positiveButton = R.string.send_feedback,
            onPositiveButtonClick = remember(event) {
                {
                    event(UserFeedbackUIEvent.SendFeedbackClicked)
                    dialogToShow = UserFeedbackDialogState.NONE
                }
            },
            negativeButton = com.garritix.ui.R.string.common_cancel,
            onNegativeButtonClick = remember(event) {
                {
                    event(UserFeedbackUIEvent.CancelClicked)
                    dialogToShow = UserFeedbackDialogState.NONE
                }
            }
        ),
        dialogType = DialogType.DEFAULT
    )

    // Example: tapping thumbs down sends NegativeFeedbackClicked and sets NEGATIVE_DIALOG, so the
    // next recomposition takes the NEGATIVE_DIALOG branch.
    when (dialogToShow) {
        UserFeedbackDialogState.INITIAL_DIALOG -> {
            BaseDialog(
                onDismiss = remember(event) {
                    {
                        // Dismissing the first prompt is reported the same way as tapping not now.
                        event(UserFeedbackUIEvent.NotNowClicked)
                        onDialogDismissed()
                    }
                },
                properties = initialProperties,
                content = ComposableSingletonsUserFeedbackDialog.`lambda-1`
            )
        }

        UserFeedbackDialogState.POSITIVE_DIALOG -> {
            BaseDialog(
                onDismiss = remember(event) {
                    {
                        // Dismissing the review dialog counts as NotNowClicked, while dismissing
                        // the negative dialog counts as CancelClicked.
                        onDialogDismissed()
                        event(UserFeedbackUIEvent.NotNowClicked)
                    }
                },
                properties = positiveProperties,
                content = ComposableSingletonsUserFeedbackDialog.`lambda-2`
            )
        }

        UserFeedbackDialogState.NEGATIVE_DIALOG -> {
            BaseDialog(
                onDismiss = remember(event) {
                    {
                        onDialogDismissed()
                        event(UserFeedbackUIEvent.CancelClicked)
                    }
                },
                properties = negativeProperties,
                content = ComposableSingletonsUserFeedbackDialog.`lambda-3`
            )
        }

        // After any final choice no dialog is drawn.
        UserFeedbackDialogState.NONE -> Unit
    }
}

@Composable
@PreviewLightDark
private fun InAppReviewDialogPreview() {
    LandIdTheme {
        // The preview shows the initial prompt with a callback that ignores events.
        UserFeedbackRequest {}
    }
}

/**
 * Holds one value per dialog, plus NONE for when no dialog is shown.
 */
private enum class UserFeedbackDialogState {
    INITIAL_DIALOG,
    POSITIVE_DIALOG,
    NEGATIVE_DIALOG,
    NONE
}
