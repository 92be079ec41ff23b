/*
 * Renders a subscription profile screen from a ProfileSubscriptionUIState and reports back and
 * delete taps through the single uiEvent callback. The top-level composable stacks a top bar, the
 * subscription details and, when the state allows it, an account-deletion section.
 * SubscriptionDetails chooses the store-specific hint text and an optional management URL from the
 * status bundle. The URL decides whether PlanAndManageSubscription shows a "manage subscription"
 * link beside the plan name. The bundle also feeds the account-status block, whose trial message
 * appears only for trials with at least one day left.
 */
package com.garritix.android.ui.profile.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.ui.common.AccountStatusView
import com.garritix.android.ui.dashboard.profile.AccountStatusUIState
import com.garritix.android.ui.dashboard.profile.SubscriptionStatusBundle
import com.garritix.model.subscription.SubscriptionSource
import com.garritix.ui.composables.button.ButtonRole
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.button2
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.paragraphSmall

/**
 * Stateless screen body: every value comes from uiState and every tap becomes a
 * ProfileSubscriptionUIEvent, so navigation and deletion are handled by whoever supplies uiEvent.
 */
@Composable
fun ProfileSubscriptionContent(
    uiState: ProfileSubscriptionUIState,
    uiEvent: (ProfileSubscriptionUIEvent) -> Unit
) {
    LandIdTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Zero window insets keep the bar from adding system-bar padding of its own, and the
            // transparent container shows the screen background through it.
            CenterAlignedTopAppBar(
                title = { Text(text = stringResource(R.string.subscription)) },
                navigationIcon = {
                    IconButton(
                        onClick = { uiEvent(ProfileSubscriptionUIEvent.OnBackClicked) },
                        content = { MRIcon(iconResId = R.drawable.ic_arrow_back_18) }
                    )
                },
                windowInsets = WindowInsets(top = 0, bottom = 0),
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                modifier = Modifier.fillMaxWidth()
            )

            // A null teamOwnerRes gives a null ownerName, which hides the organization-owner rows
            // inside SubscriptionDetails.
            SubscriptionDetails(
                modifier = Modifier.padding(horizontal = 20.dp),
                plan = uiState.plan,
                ownerName = uiState.teamOwnerRes?.let { stringResource(id = it) },
                bundle = uiState.statusBundle
            )

            // The divider, the explanatory text and the button are shown or hidden together, so
            // hiding deletion leaves no stray divider.
            if (uiState.showDeleteAccount) {
                Spacer(modifier = Modifier.size(16.dp))
                HorizontalDivider(
                    color = colorResource(R.color.gray_scale_00),
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.size(12.dp))
                Text(
                    text = stringResource(R.string.account_deletion),
                    style = MaterialTheme.typography.paragraphSmall,
                    modifier = Modifier.padding(horizontal = 20.dp)
                )
                Spacer(modifier = Modifier.size(12.dp))
                DeleteAccountButton(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    onClick = { uiEvent.invoke(ProfileSubscriptionUIEvent.OnDeleteClicked) }
                )
            }
        }
    }
}

/**
 * Public with defaults so it can be placed elsewhere; it always fills the width it is given, and
 * the caller's modifier is applied before fillMaxWidth.
 */
@Composable
fun DeleteAccountButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonRole.tertiaryOutline(colorResource(R.color.gray_scale_00)),
        contentPadding = PaddingValues(start = 12.dp, end = 8.dp)
    ) {
        // No content description because the label text beside it already names the action for
        // accessibility.
        Icon(
            painter = painterResource(R.drawable.ic_trash),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Text(text = stringResource(id = R.string.delete_account_label))
    }
}

/**
 * The footnote reaches the screen only when self-management is off or the source is neither store,
 * because the store hints replace it.
 */
@Composable
private fun SubscriptionDetails(
    modifier: Modifier = Modifier,
    plan: String,
    footnote: String? = null,
    ownerName: String? = null,
    bundle: SubscriptionStatusBundle
) {
    // Store-specific management hint (with a link for Google Play); otherwise the footnote without a link.
    val (text, url) = if (bundle.isSelfManagementEnabled && bundle.subscriptionSource == SubscriptionSource.PlayStore) {
        // Example: Play Store with self-management on yields the Google Play hint plus its URL, so
        // a link appears next to the plan and the hint shows below it.
        stringResource(R.string.manage_your_subscription_google_play) to stringResource(R.string.play_store_subscriptions_url)
    } else if (bundle.isSelfManagementEnabled && bundle.subscriptionSource == SubscriptionSource.AppStore) {
        // App Store yields hint text but a null URL, so no manage link is drawn; only the hint
        // paragraph shows.
        stringResource(R.string.manage_your_subscription_app_store) to null
    } else footnote to null

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.base_plan),
            style = MaterialTheme.typography.paragraphSmall
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Passing a null url here is what suppresses the manage link.
        PlanAndManageSubscription(plan = plan, manageUrl = url)
        if (ownerName != null) {
            Spacer(modifier = Modifier.size(12.dp))
            Text(
                text = stringResource(R.string.organization_owner),
                style = MaterialTheme.typography.paragraphSmall
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = ownerName, style = MaterialTheme.typography.h4b)
        }
        // Text is null when neither store branch matched and no footnote was given, which skips
        // the spacer as well as the paragraph.
        if (text != null) {
            Spacer(modifier = Modifier.size(12.dp))
            Text(text = text, style = MaterialTheme.typography.paragraphSmall)
        }
        Spacer(modifier = Modifier.size(16.dp))
        // Trial days and view type are passed through unchanged; only the trial message is derived
        // here.
        AccountStatus(
            modifier = Modifier.fillMaxWidth(),
            uiState = AccountStatusUIState(
                statusViewType = bundle.statusViewType,
                planName = bundle.planName,
                trialDays = bundle.trialDays,
                trialMessage = getSubscriptionTrialMessage(bundle = bundle)
            )
        )
    }
}

@Composable
private fun PlanAndManageSubscription(plan: String, manageUrl: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f lets the plan name take the remaining width and wrap, so the manage link keeps
        // its space at the end of the row.
        Text(
            text = plan,
            style = MaterialTheme.typography.h4b.copy(textAlign = TextAlign.Start),
            modifier = Modifier.weight(1f),
        )
        if (manageUrl != null) {
            ManageSubscriptionText(url = manageUrl)
        }
    }
}

/**
 * Composable because it resolves a string resource; it returns null instead of an empty string so
 * the caller can tell "no message" apart.
 */
@Composable
private fun getSubscriptionTrialMessage(bundle: SubscriptionStatusBundle): String? {
    // A missing day count is treated as zero, which falls into the null branch below.
    val trialDays = bundle.trialDays ?: 0L
    // Example: TRIAL with 3 days gives the formatted "days remaining" string for 3; TRIAL with 0
    // or null days, or any other status type, gives null.
    return if (bundle.statusViewType == AccountStatusView.AccountStatusViewType.TRIAL && trialDays >= 1) {
        stringResource(R.string.trial_status_days_remaining, trialDays)
    } else {
        null
    }
}

@Composable
private fun ManageSubscriptionText(url: String) {
    val annotatedString = buildAnnotatedString {
        // LinkAnnotation.Url makes the wrapped text clickable and opens the URL through the
        // platform URI handler, so no onClick is needed on the Text.
        withLink(link = LinkAnnotation.Url(url)) {
            append(stringResource(R.string.manage_subscription))
        }
    }
    // The link colour is applied through the style, so the whole string is tinted, not only the
    // annotated span.
    Text(
        text = annotatedString,
        style = MaterialTheme.typography.button2.copy(color = links_300),
    )
}

/**
 * Self-management is off in this sample, so the preview shows no manage link and no store hint,
 * and null trial days mean no trial message.
 */
@Composable
@Preview
private fun ProfileSubscriptionPreview() {
    // The trailing empty lambda discards all events, since the preview has nothing to navigate to.
    ProfileSubscriptionContent(
        uiState = ProfileSubscriptionUIState(
            plan = "Discover Monthly",
            statusBundle = SubscriptionStatusBundle(
                statusViewType = AccountStatusView.AccountStatusViewType.TRIAL,
                planName = "Discover",
                trialDays = null,
                subscriptionSource = SubscriptionSource.PlayStore,
                isSelfManagementEnabled = false
            ),
            teamOwnerRes = R.string.no,
            showDeleteAccount = true
        )
    ) { }
}
