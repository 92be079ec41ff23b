/*
 * Renders a subscription account-status block. A when over the UI state's view type gathers the
 * status text, icon, colours and explanatory message into one AccountStatusParams. A Column then
 * draws a tinted banner, only when there is status text, above a gray account message. The params
 * are built inside the composable because stringResource and the other resource lookups must run
 * during composition. The private functions at the end call it with one view type each and the
 * plan name "Pro".
 */
package com.garritix.android.ui.profile.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.common.AccountStatusView.AccountStatusViewType.ACTIVE
import com.garritix.android.ui.common.AccountStatusView.AccountStatusViewType.CANCELLED
import com.garritix.android.ui.common.AccountStatusView.AccountStatusViewType.EXPIRED
import com.garritix.android.ui.common.AccountStatusView.AccountStatusViewType.PAYMENT_ISSUE
import com.garritix.android.ui.common.AccountStatusView.AccountStatusViewType.TRIAL
import com.garritix.android.ui.dashboard.profile.AccountStatusUIState
import com.garritix.ui.theme.paragraphRegularBold
import com.garritix.ui.theme.paragraphSmall

@Composable
fun AccountStatus(
    modifier: Modifier = Modifier,
    uiState: AccountStatusUIState
) {
    // Each branch resolves the strings at once, so the params hold final text rather than resource
    // ids, while icons and colours stay as ids that are looked up when drawn.
    val accountStatusParams = when (uiState.statusViewType) {
        // ACTIVE supplies only the account message. Whether a banner appears then depends on the
        // AccountStatusParams default for statusMessage.
        ACTIVE -> AccountStatusParams(
            accountMessage = stringResource(R.string.upgrade_plan_dialog_message)
        )
        // A non-null trialMessage from the state replaces the generic trial label. The plan name
        // is formatted into status_message_trial, so "Pro" becomes the argument of that string.
        TRIAL -> AccountStatusParams(
            statusMessage = uiState.trialMessage ?: stringResource(R.string.plan_trial_mode),
            iconRes = com.garritix.ui.R.drawable.ic_check_circle,
            tintColorRes = R.color.success_700,
            backgroundColorRes = R.color.success_100,
            accountMessage = stringResource(
                R.string.status_message_trial,
                uiState.planName.toString()
            )
        )
        // EXPIRED and PAYMENT_ISSUE share the same icon, fail colours and website message, and
        // differ only in the status text.
        EXPIRED -> AccountStatusParams(
            statusMessage = stringResource(R.string.account_expired),
            iconRes = R.drawable.ic_remove_circle_bold,
            tintColorRes = R.color.fail_700,
            backgroundColorRes = R.color.fail_100,
            accountMessage = stringResource(R.string.please_go_to_website_to_fix)
        )
        PAYMENT_ISSUE -> AccountStatusParams(
            statusMessage = stringResource(id = R.string.payment_issue),
            iconRes = R.drawable.ic_remove_circle_bold,
            tintColorRes = R.color.fail_700,
            backgroundColorRes = R.color.fail_100,
            accountMessage = stringResource(R.string.please_go_to_website_to_fix)
        )
        // CANCELLED reuses the remove icon but with warning colours and its own account message.
        CANCELLED -> AccountStatusParams(
            statusMessage = stringResource(id = R.string.account_canceled),
            iconRes = R.drawable.ic_remove_circle_bold,
            tintColorRes = R.color.warning_700,
            backgroundColorRes = R.color.warning_100,
            accountMessage = stringResource(R.string.status_message_cancelled)
        )
        else -> AccountStatusParams(
            statusMessage = stringResource(id = R.string.basic_free_mode),
            accountMessage = stringResource(R.string.status_message_free)
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The null check decides the layout: with no status text, the banner and its spacer are
        // both skipped, and only the gray message remains. The else branch sets status text
        // without icon or colours, so its banner takes those from the AccountStatusParams
        // defaults.
        if (accountStatusParams.statusMessage != null) {
            Row(
                modifier = Modifier
                    .background(
                        color = colorResource(id = accountStatusParams.backgroundColorRes),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .fillMaxWidth()
                    .padding(14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A single tint colour is shared by the icon and the status text so that both
                // match the banner's state.
                val color = colorResource(id = accountStatusParams.tintColorRes)
                Icon(
                    painter = painterResource(id = accountStatusParams.iconRes),
                    contentDescription = "Account status icon",
                    tint = color
                )
                Text(
                    text = accountStatusParams.statusMessage,
                    modifier = Modifier.padding(horizontal = 6.dp),
                    color = color,
                    style = MaterialTheme.typography.paragraphRegularBold
                )
            }
            // The 16dp gap exists only together with the banner, so the account message sits at
            // the top when there is no banner.
            Spacer(Modifier.size(16.dp))
        }
        // This message is drawn for every view type, since each branch sets accountMessage.
        Text(
            text = accountStatusParams.accountMessage,
            color = colorResource(id = R.color.gray_scale_400),
            style = MaterialTheme.typography.paragraphSmall
        )
    }
}

@Composable
private fun AccountStatusFreePreview() {
    // This preview uses ACTIVE, so it shows the upgrade-plan message.
    AccountStatus(
        uiState = AccountStatusUIState(
            statusViewType = ACTIVE,
            planName = "Pro"
        )
    )
}

@Composable
private fun AccountStatusTrialPreview() {
    // No trialMessage is passed here. If the state's default is null, the plan_trial_mode fallback
    // label is shown.
    AccountStatus(
        uiState = AccountStatusUIState(
            statusViewType = TRIAL,
            planName = "Pro"
        )
    )
}

@Composable
private fun AccountStatusCanceledPreview() {
    // This preview shows the warning-coloured cancelled banner.
    AccountStatus(
        uiState = AccountStatusUIState(
            statusViewType = CANCELLED,
            planName = "Pro"
        )
    )
}

@Composable
private fun AccountStatusExpiredPreview() {
    // This preview shows the expired banner with the fail colours.
    AccountStatus(
        uiState = AccountStatusUIState(
            statusViewType = EXPIRED,
            planName = "Pro"
        )
    )
}

@Composable
private fun AccountStatusIssuePreview() {
    // This preview shows the payment-issue banner, which uses the same styling as the expired one.
    AccountStatus(
        uiState = AccountStatusUIState(
            statusViewType = PAYMENT_ISSUE,
            planName = "Pro"
        )
    )
}
