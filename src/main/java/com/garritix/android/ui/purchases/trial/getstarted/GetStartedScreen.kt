/*
 * Renders the trial "get started" screen: a dark column holding a top bar, a scrollable block of
 * fixed copy, and a bottom action area, with a centered spinner drawn over it while loading.
 * GetStartedScreen is the only part that takes inputs. It reads state.isLoading and passes user
 * actions up as GetStartedUIEvent values through onEvent: the bar's back button and the continue
 * button in ActionButtons. The content, bar and footer text take no state and show only string and
 * drawable resources. The preview renders just the content block inside the theme.
 */
package com.garritix.android.ui.purchases.trial.getstarted

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button as MaterialButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.helper.compatSystemBarsPadding
import com.garritix.ui.R as UiR
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.text.LinkText
import com.garritix.ui.composables.text.LinkTextComponent
import com.garritix.ui.composables.text.LinkTextType
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.h3bWhite
import com.garritix.ui.theme.paragraphSmall

@Composable
fun GetStartedScreen(
    modifier: Modifier = Modifier,
    onEvent: (GetStartedUIEvent) -> Unit = {},
    state: GetStartedUIState
) {
    // The Box lets the spinner sit over the column instead of taking a slot in it. The spinner
    // comes after the column, so it is drawn on top.
    Box {
        // The caller's modifier goes only on this column, not on the outer Box.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(R.color.gray_scale_700))
                .compatSystemBarsPadding()
        ) {
            // GetStartedBar has no layout of its own, so its 44dp spacer and the app bar stack
            // straight into this column, above the content.
            GetStartedBar(
                title = stringResource(R.string.get_started_title),
                onBackPressed = { onEvent(GetStartedUIEvent.onBackClicked) }
            )

            // weight(1f, false) caps the content at the height left after the bar and buttons but
            // does not force it to fill that space. Short content keeps the buttons just below it,
            // and long content stays bounded and scrolls. verticalScroll comes after weight so the
            // scroll container gets that bounded height.
            GetStartedContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, false)
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState())
            )

            // The buttons sit outside the scrolled block, so they stay visible however long the
            // content is.
            ActionButtons(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                event = onEvent
            )
        }

        // Loading only adds the indicator; the column underneath stays composed.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}

/**
 * Only the primary button emits an event (onStartTrialClick). The footer text handles its own
 * link, and the trailing 40dp spacer keeps the footer clear of the bottom edge.
 */
@Composable
fun ActionButtons(
    modifier: Modifier,
    event: (GetStartedUIEvent) -> Unit
) {
    Column(modifier = modifier) {
        Button.Primary(
            label = stringResource(R.string.continue_capital),
            modifier = Modifier.fillMaxWidth(),
            onClick = { event(GetStartedUIEvent.onStartTrialClick) }
        )
        Spacer(modifier = Modifier.size(12.dp))
        CancelAnytimeText(
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.size(40.dp))
    }
}

@Composable
fun GetStartedContent(
    modifier: Modifier
) {
    Column(modifier = modifier) {
        Spacer(Modifier.size(36.dp))
        Image(
            painter = painterResource(id = UiR.drawable.land_id_logo_primary_light),
            contentDescription = stringResource(R.string.logo),
            modifier = Modifier
                .height(62.dp)
                .width(142.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.size(16.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 56.dp),
            text = stringResource(R.string.purchases_subtitle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3bWhite
        )
        // This column sits inside a vertically scrolled parent, where the maximum height is
        // unbounded, so fillMaxSize in effect only fills the width.
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Each item passes its TrialItemOrder so it knows whether it is first, middle or last.
            // Only the first item keeps the default for active.
            DarkTrialItem(
                title = stringResource(R.string.purchases_first_item_title),
                message = stringResource(R.string.purchases_first_dark_item_message),
                icon = R.drawable.ic_unlocked,
                order = TrialItemOrder.First
            )
            DarkTrialItem(
                title = stringResource(R.string.purchases_second_item_title),
                message = stringResource(R.string.purchases_second_item_message),
                icon = R.drawable.ic_clock,
                active = false,
                order = TrialItemOrder.Middle
            )
            DarkTrialItem(
                title = stringResource(R.string.purchases_third_item_title),
                message = stringResource(R.string.purchases_third_item_message),
                icon = R.drawable.ic_trial_success,
                active = false,
                order = TrialItemOrder.End
            )
        }
        // Leaves a small gap after the last item before the scrolled block ends.
        Spacer(modifier = Modifier.size(6.dp))
    }
}

/**
 * windowInsets = WindowInsets(0) stops the app bar adding inset padding of its own. The preceding
 * 44dp spacer supplies the top gap instead. The bar's container color matches the screen's
 * gray_scale_700 background so the two blend.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GetStartedBar(
    title: String,
    onBackPressed: () -> Unit,
) {
    Spacer(Modifier.size(44.dp))
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                color = colorResource(R.color.white),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2
            )
        },
        navigationIcon = {
            MaterialButton(
                onClick = onBackPressed,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = colorResource(R.color.white)
                )
            ) {
                Icon(
                    painter = painterResource(UiR.drawable.ic_back_arrow),
                    contentDescription = null,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(R.color.gray_scale_700)
        ),
        windowInsets = WindowInsets(0),
    )
}

/**
 * The footer line is built from two components rendered as one text. The " · " separator is
 * appended to the plain first part so it is not underlined, and only the second part carries a
 * URL, the terms of service string.
 */
@Composable
private fun CancelAnytimeText(
    modifier: Modifier = Modifier
) {
    LinkText(
        modifier = modifier,
        style = MaterialTheme.typography.paragraphSmall.copy(color = colorResource(R.color.gray_scale_200)),
        textAlign = TextAlign.Center,
        components = listOf(
            LinkTextComponent(
                text = stringResource(R.string.cancel_anytime) + " · ",
                type = LinkTextType.Normal
            ),
            LinkTextComponent(
                text = stringResource(R.string.terms_and_conditions),
                type = LinkTextType.UnderlinedURL,
                url = stringResource(R.string.terms_of_service_url)
            )
        )
    )
}

/**
 * Only GetStartedContent is previewed, since GetStartedScreen needs a GetStartedUIState to render.
 */
@Preview
@Composable
private fun GetStartedFragmentPreview() {
    LandIdTheme {
        GetStartedContent(modifier = Modifier.fillMaxWidth())
    }
}
