/*
 * Renders the account-deletion screen. It shows a top bar with back navigation, explanatory text,
 * a subscription warning with a manage link, an optional password field and a destructive delete
 * button. Every user action goes up through the uiEvent callback as a DeleteAccountUIEvent; the
 * screen itself only keeps the typed password and the button's enabled flag. SSO accounts get no
 * password field and start with the button enabled. Other accounts enable it once the password
 * reaches 8 characters. When isLoading is true, a full-screen loader is composed along with the
 * content.
 */
package com.garritix.android.ui.profile.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonRole
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.composables.input.Input
import com.garritix.ui.composables.loader.FullScreenLoader
import com.garritix.ui.theme.fail_700
import com.garritix.ui.theme.white
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphRegularBold
import com.garritix.ui.theme.paragraphSmallBold

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DeleteAccountContent(
    isSsoAccount: Boolean = false,
    isLoading: Boolean = false,
    uiEvent: (DeleteAccountUIEvent) -> Unit,
) {
    // Seeded from isSsoAccount, so an SSO account can delete straight away and a password account
    // starts disabled. remember keeps this first value, so a later change of isSsoAccount does not
    // reset the flag.
    var isDeleteEnabled by remember { mutableStateOf(isSsoAccount) }
    // Starts empty and changes only through the Input's onValueChange. For SSO accounts it
    // therefore stays empty.
    var password by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 28.dp)
    ) {
        // weight(1f) gives this column all the height the button does not use, which pins the
        // delete button to the bottom of the screen.
        Column(modifier = Modifier.weight(1f)) {
            // Zero window insets keep the bar from adding system-bar padding, and the transparent
            // container lets the screen background show through.
            CenterAlignedTopAppBar(
                title = { Text(text = stringResource(id = R.string.delete_account_title)) },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(onClick = { uiEvent.invoke(DeleteAccountUIEvent.OnBackClicked) }) {
                        Icon(
                            painter = painterResource(id = com.garritix.ui.R.drawable.ic_arrow_back),
                            contentDescription = "Back button",
                        )
                    }
                },
                windowInsets = WindowInsets(top = 0, bottom = 0),
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            )
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                Text(
                    text = stringResource(
                        id = R.string.delete_account_first_paragraph
                    ),
                    style = MaterialTheme.typography.paragraphRegular,
                )
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = stringResource(
                        id = R.string.delete_account_second_paragraph
                    ),
                    color = colorResource(id = R.color.black),
                    style = MaterialTheme.typography.paragraphRegular,
                )
                Spacer(modifier = Modifier.size(10.dp))
                // The trailing lambda is onManageSubscriptionClick, so tapping the warning's link
                // reports OnManageSubscriptionClicked without leaving this screen's event flow.
                DeleteAccountSubscriptionWarning {
                    uiEvent.invoke(DeleteAccountUIEvent.OnManageSubscriptionClicked)
                }
                // The password block exists only for non-SSO accounts. SSO accounts depend
                // entirely on isDeleteEnabled having been seeded true.
                if (!isSsoAccount) {
                    Spacer(modifier = Modifier.size(32.dp))
                    Text(
                        text = stringResource(id = R.string.enter_password_title),
                        style = MaterialTheme.typography.h4b,
                    )
                    Spacer(modifier = Modifier.size(12.dp))
                    Text(
                        text = stringResource(id = R.string.password),
                        style = MaterialTheme.typography.paragraphSmallBold,
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // Each keystroke recomputes the flag from the new text. For example,
                    // "abcdefgh" (8 characters) enables the button, and deleting one character
                    // back to 7 disables it again.
                    Input(
                        value = password,
                        hint = R.string.password,
                        isPassword = true,
                        onValueChange = { newPassword ->
                            password = newPassword
                            // Deletion is only allowed once the password has at least 8 characters
                            isDeleteEnabled = newPassword.length >= 8
                        },
                    )
                }
            }
        }
        // Placed outside the weighted column so it stays at the bottom. The colour copy sets
        // disabledContentColor to white so the label stays white while the button is disabled.
        Button.Destructive(
            label = stringResource(id = R.string.delete_account),
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 12.dp
                ),
            enabled = isDeleteEnabled,
            colors = ButtonRole.destructive().copy(
                containerColor = fail_700,
                contentColor = white,
                disabledContentColor = white
            ),
            sizeConfig = ButtonSize.large(),
        ) {
            // The password is sent only when it is at least 8 characters long, otherwise null. An
            // SSO account, whose password stays "", therefore always sends OnDeleteClicked(null).
            uiEvent.invoke(
                DeleteAccountUIEvent.OnDeleteClicked(
                    if (password.length >= 8) password else null
                )
            )
        }
    }
    // Emitted after the main Column rather than instead of it, so the form is still composed while
    // loading.
    if (isLoading) {
        FullScreenLoader()
    }
}

/**
 * Draws a tinted, rounded warning panel that says deleting the account does not cancel a
 * subscription, with a link to manage it. The click handler defaults to doing nothing, so the
 * panel can be shown without one.
 */
@Composable
internal fun DeleteAccountSubscriptionWarning(
    modifier: Modifier = Modifier,
    onManageSubscriptionClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.fail_100_25),
                shape = RoundedCornerShape(12.dp),
            )
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_alert_bold),
                contentDescription = "Warning icon",
                tint = colorResource(id = R.color.fail_700)
            )
            Text(
                text = stringResource(id = R.string.this_doesnt_stop_subscription),
                modifier = Modifier.padding(horizontal = 6.dp),
                color = colorResource(id = R.color.fail_700),
                style = MaterialTheme.typography.paragraphRegularBold
            )
        }
        Spacer(modifier = Modifier.size(10.dp))
        Text(
            text = stringResource(id = R.string.you_will_need_to_cancel_subscription),
            color = colorResource(id = R.color.fail_700),
            style = MaterialTheme.typography.paragraphRegular
        )
        Spacer(modifier = Modifier.size(10.dp))
        // Zero content padding plus Start alignment lines the link text up with the paragraphs
        // above instead of indenting it like a normal button.
        TextButton(
            onClick = onManageSubscriptionClick,
            modifier = Modifier.align(Alignment.Start),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(
                text = stringResource(id = R.string.manage_subscription),
                style = MaterialTheme.typography.paragraphSmallBold
            )
        }
    }
}

/**
 * Previews the password flow: the field is shown and the button starts disabled. The empty lambda
 * ignores all events.
 */
@Preview
@Composable
fun DeleteAccountPreview() {
    DeleteAccountContent(isSsoAccount = false, isLoading = false) {}
}

/**
 * Previews the SSO flow: there is no password field and the button is enabled from the start.
 */
@Preview
@Composable
fun DeleteSSOAccountPreview() {
    DeleteAccountContent(isSsoAccount = true, isLoading = false) {}
}

/**
 * Previews the SSO layout with the full-screen loader composed along with it.
 */
@Preview
@Composable
fun DeleteSSOAccountLoadingPreview() {
    DeleteAccountContent(isSsoAccount = true, isLoading = true) {}
}
