/*
 * Builds the sign-up screen in Jetpack Compose: a scrolling column with a logo, title,
 * description, two SSO buttons, an "or" divider, an email sign-up button and link rows, plus an
 * outline button at the bottom. Each button or link reports its own SignUpUIEvent through the
 * single onEvent callback, and the screen keeps no state of its own beyond its scroll position.
 * SignInLinkText draws plain text followed by a coloured link and calls its onClick only when a
 * tap lands on the link part. A preview renders the screen inside LandIdTheme with previewMode on.
 */
package com.garritix.android.ui.singup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garritix.android.R
import com.garritix.android.helper.compatSystemBarsPadding
import com.garritix.android.ui.presignup.SignUpUIEvent
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonOutline
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.composables.button.IconAlignment
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.button1
import com.garritix.ui.theme.gray_scale_300
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphRegular

/**
 * @param previewMode: When true, the employee settings link is hidden.
 * @param onEvent: Invoked with the [SignUpUIEvent] matching the button or link the user clicks.
 */
@Composable
fun SignUpScreen(
    previewMode: Boolean = true,
    onEvent: (SignUpUIEvent) -> Unit = {}
) {
    // The background comes before verticalScroll, so it fills the viewport. The horizontal and
    // system-bar padding come after it, so they scroll along with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
            .compatSystemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Groups everything above the outline button so that SpaceBetween treats it as one block.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(80.dp))
            Image(
                modifier = Modifier.height(64.dp).fillMaxWidth(),
                painter = painterResource(id = R.drawable.ic_land_legend_info),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(48.dp))
            Text(
                text = stringResource(R.string.sign_up_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2.copy(fontSize = 35.sp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.sign_up_description),
                style = MaterialTheme.typography.paragraphRegular
            )
            Spacer(modifier = Modifier.height(40.dp))
            // The two SSO buttons differ only in their label, logo and emitted event. Keep both
            // events distinct so the caller can tell Google and Apple apart.
            Button.SSO(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.sign_up_with_google),
                index = R.drawable.ic_google_logo,
                onClick = { onEvent(SignUpUIEvent.OnGoogleSSOClicked) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            Button.SSO(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.sign_up_with_apple),
                index = R.drawable.ic_apple_logo,
                onClick = { onEvent(SignUpUIEvent.OnAppleSSOClicked) }
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The "or" text takes its natural width plus 10dp of padding on each side. The two
            // dividers, weighted 0.5 each, then split the remaining width equally.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                HorizontalDivider(
                    modifier = Modifier.weight(HALF_WEIGHT),
                    color = colorResource(R.color.gray_scale_50)
                )
                Text(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    text = stringResource(R.string.or),
                    style = MaterialTheme.typography.button1
                        .copy(color = colorResource(R.color.gray_scale_100))
                )
                HorizontalDivider(
                    modifier = Modifier.weight(HALF_WEIGHT),
                    color = colorResource(R.color.gray_scale_50)
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            // The icon sits on the left. Its 10dp end padding separates it from the label, inside
            // 12dp of horizontal content padding.
            Button.Primary(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(id = R.string.sign_up_with_email),
                painter = painterResource(id = R.drawable.ic_mail_envelope_regular),
                alignment = IconAlignment.LEFT,
                onClick = { onEvent(SignUpUIEvent.OnSignUpWithEmailClicked) },
                sizeConfig = ButtonSize.large(
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    iconPadding = PaddingValues(end = 10.dp)
                )
            )
            Spacer(modifier = Modifier.height(20.dp))
            SignInLinkText(
                normalText = stringResource(R.string.already_have_an_account),
                link = stringResource(R.string.onboarding_sign_in_text),
                onClick = { onEvent(SignUpUIEvent.OnNavigateToSignIn) }
            )
            // The employee link appears only when previewMode is false. Because the parameter
            // defaults to true, a caller must pass false explicitly to show it.
            if (!previewMode) {
                Spacer(modifier = Modifier.size(8.dp))
                SignInLinkText(
                    normalText = stringResource(R.string.are_you_employee),
                    link = stringResource(R.string.access_employee_settings),
                    onClick = { onEvent(SignUpUIEvent.OnEmployeeSettingsClicked) }
                )
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
        // This button is the outer column's last child, so SpaceBetween places it after the top
        // group, with 40dp of padding beneath it.
        Button.Outline(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 40.dp),
            label = stringResource(R.string.free_user_share_map_info),
            outlineConfig = ButtonOutline.outline(color = colorResource(R.color.gray_scale_300)),
            onClick = { onEvent(SignUpUIEvent.OnViewSharedMapClicked) },
            sizeConfig = ButtonSize.large()
        )
    }
}

/**
 * Concatenates normalText, a space and link into one string and colours only the link part. The
 * whole text is one ClickableText, but onClick fires only for taps inside the link range.
 */
@Composable
fun SignInLinkText(
    normalText: String,
    link: String,
    onClick: () -> Unit = {}
) {
    val annotatedLinkString: AnnotatedString = buildAnnotatedString {
        append(normalText)
        append(" ")

        // This tag must equal the literal "sign in" used in the lookup below. If only one of them
        // changes, taps on the link silently do nothing. The annotation value is empty because
        // only its presence is checked.
        val signInIndex = "sign in"
        // No pop follows, so the annotation range runs to the end of the built string. Because the
        // link is appended last, that range covers exactly the link text.
        pushStringAnnotation(tag = signInIndex, annotation = "")
        withStyle(
            style = SpanStyle(
                color = colorResource(R.color.links_300)
            )
        ) {
            append(link)
        }
    }

    // The tap offset is used as both start and end, so only annotations covering that character
    // are returned. For example, with a 16-character normalText the link starts at offset 17. A
    // tap at offset 5 finds nothing, while a tap at 20 finds the annotation and calls onClick.
    ClickableText(
        text = annotatedLinkString,
        style = MaterialTheme.typography.button1.copy(color = gray_scale_300),
        onClick = { offset ->
            annotatedLinkString.getStringAnnotations(
                tag = "sign in",
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                onClick()
            }
        }
    )
}

@PreviewLightDark
@Composable
fun SignUpContentPreview() {
    // Uses the default no-op onEvent, so taps in the preview do nothing, and previewMode keeps the
    // employee link hidden.
    LandIdTheme {
        SignUpScreen(
            previewMode = true
        )
    }
}

/**
 * Weight given to each divider beside the "or" label, so the two dividers share the free width
 * equally.
 */
private const val HALF_WEIGHT = 0.5f
