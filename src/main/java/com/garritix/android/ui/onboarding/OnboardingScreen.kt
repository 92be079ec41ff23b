/*
 * Shows a three-page onboarding carousel with a logo, a horizontal pager of pages, a page
 * indicator and a button that reports a next event to the caller. The page data is built once from
 * the Android context and kept across recompositions. The pager and the indicator read the same
 * pager state, so swiping a page moves the indicator with it. Each page shows a title, an image
 * and either a plain message or an annotated one with bold and colored spans.
 */
package com.garritix.android.ui.onboarding

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.compatSystemBarsPadding
import com.garritix.android.helper.getCompatColor
import com.garritix.android.ui.components.pageindicator.InfinitePageIndicator
import com.garritix.ui.composables.button.Button
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphSpanBold
import com.garritix.ui.theme.typography

/**
 * Must equal the number of items from getOnboardingItems, because the pager reads items[page] for
 * each index below this count and a larger value would index past the list.
 */
private const val NUMBER_OF_PAGES = 3

/**
 * The button does not turn pages itself; it only sends OnNextClicked through onEvent, so the
 * caller decides what comes next. The no-op default lets the preview call it with no arguments.
 */
@Composable
fun OnBoardingScreen(
    onEvent: (OnboardingUIEvent) -> Unit = {}
) {
    val context = LocalContext.current
    val state = rememberPagerState { NUMBER_OF_PAGES }
    // remember has no keys, so the list and its strings are resolved through the context once and
    // reused on later recompositions instead of being looked up on each one.
    val items = remember { getOnboardingItems(context) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .compatSystemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.app_logo),
            contentDescription = stringResource(id = R.string.logo),
            modifier = Modifier
                .padding(top = 80.dp)
                .width(132.dp)
                .height(58.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))

        // weight(1f) gives this column the height left between the logo and the button, and
        // verticalScroll lets a tall page scroll inside it rather than push the button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth(),
                state = state,
                verticalAlignment = Alignment.Top,
            ) { page ->
                OnBoardingPage(item = items[page])
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Uses the same state object as the pager, which is how the active indicator follows
            // the current page.
            InfinitePageIndicator(
                pagerState = state,
                modifier = Modifier.fillMaxWidth(),
                maxVisibleIndicators = integerResource(R.integer.integer_three),
                activeIndicatorWidth = 12.dp,
                inactiveIndicatorWidth = 4.dp,
                activeColor = colorResource(R.color.gray_scale_100)
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        Button.Primary(
            label = stringResource(R.string.onboarding_next),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            onClick = { onEvent(OnboardingUIEvent.OnNextClicked) }
        )
    }
}

/**
 * Shows the title and image, then each message field that is non-null; if both are set they stack,
 * and if neither is set only the title and image appear.
 */
@Composable
private fun OnBoardingPage(
    item: OnboardingItem
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(item.titleResId),
            style = MaterialTheme.typography.h2
        )

        Spacer(modifier = Modifier.height(48.dp))

        // A null contentDescription marks the image as decorative, and FillWidth scales it to the
        // full width while keeping its aspect ratio inside the fixed 200dp height.
        Image(
            painter = painterResource(item.imageResId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentScale = ContentScale.FillWidth
        )

        Spacer(modifier = Modifier.height(32.dp))

        item.message?.let { message ->
            Text(
                text = message,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.paragraphRegular
            )
        }

        item.styledMessage?.let { message ->
            Text(
                text = message,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.paragraphRegular
            )
        }
    }
}

@Preview
@Composable
fun OnBoardingScreenPreview() {
    OnBoardingScreen()
}

/**
 * Builds the share-maps text as plain part one, a space, bold part two, a bold red dot right after
 * it with no space, a space, bold part four, a space and plain part five. It reads the theme
 * typography object and the context color directly instead of going through composition, so it can
 * be called inside the remember block in OnBoardingScreen.
 */
fun getCustomSharedMapsMessage(context: Context) = buildAnnotatedString {
    append(context.getString(R.string.onboarding_share_maps_message_part_one))
    append(" ")
    withStyle(style = typography.paragraphSpanBold) {
        append(context.getString(R.string.onboarding_share_maps_message_part_two))
    }
    // copy keeps the bold span style and only replaces its color with the red resource.
    withStyle(style = typography.paragraphSpanBold.copy(color = Color(context.getCompatColor(R.color.red)))) {
        append(context.getString(R.string.dot))
    }
    append(" ")
    withStyle(style = typography.paragraphSpanBold) {
        append(context.getString(R.string.onboarding_share_maps_part_four))
    }
    append(" ")
    append(context.getString(R.string.onboarding_share_maps_part_five))
}

@Preview
@Composable
fun OnBoardingPagePreview() {
    OnBoardingPage(
        OnboardingItem(
            imageResId = R.drawable.upgrade_share_image,
            titleResId = R.string.onboarding_mapping_and_parcel_title,
            styledMessage = getCustomSharedMapsMessage(LocalContext.current)
        )
    )
}

/**
 * List order is page order: the first and third pages use a plain message, and the second uses the
 * annotated one from getCustomSharedMapsMessage.
 */
private fun getOnboardingItems(context: Context) =
    listOf(
        OnboardingItem(
            imageResId = R.drawable.onboarding_mapping_and_parcel_img,
            titleResId = R.string.onboarding_mapping_and_parcel_title,
            message = context.getString(R.string.onboarding_mapping_and_parcel_message)
        ),
        OnboardingItem(
            imageResId = R.drawable.onboarding_share_maps_img,
            titleResId = R.string.onboarding_share_maps_title,
            styledMessage = getCustomSharedMapsMessage(context)
        ),
        OnboardingItem(
            imageResId = R.drawable.onboarding_layers_img,
            titleResId = R.string.onboarding_layers_title,
            message = context.getString(R.string.onboarding_layers_message)
        )
    )
