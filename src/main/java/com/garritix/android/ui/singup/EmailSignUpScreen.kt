/*
 * Builds the email sign-up screen in Compose as a stateful entry point, a stateless layout, a
 * terms and privacy link text and two previews. Data flows one way: EmailSignUpScreen collects the
 * view model's state and hands each snapshot to SignUpScreenContent. SignUpScreenContent reports
 * every edit or click back as an EmailSignUpUIEvent, which the entry point turns into a view model
 * call or a navigation step. Once the state says a user was created, the entry point navigates to
 * the shared map destination when the incoming bundle carries a toolbox slug, and to onboarding
 * otherwise.
 */
package com.garritix.android.ui.singup

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.garritix.android.R
import com.garritix.android.helper.compatSystemBarsPadding
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.header.TopAppBar
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.metaDataRegular

@Composable
fun EmailSignUpScreen(
    viewModel: SignUpViewModel,
    navController: NavController,
    bundle: Bundle? = null,
    onError: (Int) -> Unit = {},
) {

    // Both navigate calls below use these options, which take the navigation UI library's default
    // enter, exit and pop animations. The options are rebuilt on every recomposition.
    val defaultNavAnimations = NavOptions.Builder()
        .setEnterAnim(androidx.navigation.ui.R.anim.nav_default_enter_anim)
        .setExitAnim(androidx.navigation.ui.R.anim.nav_default_exit_anim)
        .setPopEnterAnim(androidx.navigation.ui.R.anim.nav_default_pop_enter_anim)
        .setPopExitAnim(androidx.navigation.ui.R.anim.nav_default_pop_exit_anim)
        .build()

    // Collection runs only while the lifecycle is at least STARTED, and each new state value
    // recomposes this function.
    val state = viewModel.state.collectAsStateWithLifecycle()

    // This block runs during composition, so it repeats on every recomposition while errorRes is
    // non-null. That is why clearErrorMessage is called right after the resource id is handed to
    // onError.
    state.value.errorRes?.let {
        onError(it)
        viewModel.clearErrorMessage()
    }

    // Text-change events carry the new field value into the matching update call. The back and
    // sign-up events carry no data and are matched as plain objects.
    SignUpScreenContent(
        state = state.value
    ) { event ->
        when (event) {
            is EmailSignUpUIEvent.OnEmailChange -> viewModel.updateEmail(event.email)
            is EmailSignUpUIEvent.OnFirstNameChange -> viewModel.updateFirstName(event.name)
            is EmailSignUpUIEvent.OnLastNameChange -> viewModel.updateLastName(event.lastName)
            is EmailSignUpUIEvent.OnPasswordChange -> viewModel.updatePassword(event.password)
            EmailSignUpUIEvent.OnBackPressed -> navController.navigateUp()
            EmailSignUpUIEvent.OnSignUpClicked -> viewModel.signUp()
        }
    }


    // Navigation depends only on userCreated and the bundle. A shared-map target needs a non-null
    // bundle that holds toolboxSlug. For example, a bundle with toolboxSlug "x" but no mapSlug
    // still opens sharedMapFragment, with mapSlug and mapName passed as null because getString
    // returns null for missing keys.
    if (state.value.userCreated) {
        val toolboxSlug = bundle?.getString("toolboxSlug")
        if (bundle != null && toolboxSlug != null) {
            // The two boolean flags mark the destination as opened from this flow, not from the
            // dashboard, and as opening a shared map.
            val bundleShareMap = bundleOf(
                "mapSlug" to bundle.getString("mapSlug"),
                "toolboxSlug" to toolboxSlug,
                "mapName" to bundle.getString("mapName"),
                "comesFromDashboard" to false,
                "openingSharedMap" to true
            )
            navController.navigate(
                R.id.sharedMapFragment,
                bundleShareMap,
                defaultNavAnimations
            )
        } else {
            // This branch runs when there is no bundle, or the bundle lacks toolboxSlug, and it
            // passes no arguments.
            navController.navigate(
                R.id.onboardingFragment,
                null,
                defaultNavAnimations
            )
        }
    }
}

/**
 * Holds no state of its own: every value comes from the state snapshot, and every user action goes
 * out through onEvent. The outer Box lets the progress indicator sit on top of the form column.
 */
@Composable
internal fun SignUpScreenContent(
    state: EmailSignUpUIState,
    onEvent: (EmailSignUpUIEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .compatSystemBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    bottom = 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is an empty string, so the bar serves mainly as the back control.
            TopAppBar(
                title = "",
                onBackPressed = { onEvent(EmailSignUpUIEvent.OnBackPressed) }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_land_legend_info),
                contentDescription = stringResource(id = R.string.logo),
                modifier = Modifier
                    .height(48.dp)
                    .width(170.dp)
                    .align(alignment = Alignment.CenterHorizontally)
            )
            // Each field shows its value from state, and each change only emits an event. The text
            // shown updates only after the view model's new state comes back.
            SignUpFormContent(
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp
                ),
                firstName = state.firstName,
                onFirstNameChange = { text -> onEvent(EmailSignUpUIEvent.OnFirstNameChange(text)) },
                lastName = state.lastName,
                onLastNameChange = { text -> onEvent(EmailSignUpUIEvent.OnLastNameChange(text)) },
                email = state.email,
                onEmailChange = { text -> onEvent(EmailSignUpUIEvent.OnEmailChange(text)) },
                password = state.password,
                onPasswordChange = { text -> onEvent(EmailSignUpUIEvent.OnPasswordChange(text)) },
                isError = state.passwordError
            )
            // The weighted spacer fills the leftover height of the full-size column, which pushes
            // the button and legal text to the bottom.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Whether the button is enabled comes entirely from state.isSignUpButtonEnabled,
                // and this layout does no validation itself.
                Button.Primary(
                    label = stringResource(id = R.string.sign_up),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.isSignUpButtonEnabled,
                    onClick = { onEvent(EmailSignUpUIEvent.OnSignUpClicked) }
                )
                Spacer(modifier = Modifier.size(12.dp))
                TermsAndPolicyText(modifier = Modifier.fillMaxWidth())
            }
        }
        // The indicator is declared after the column inside the Box, so it is drawn above the
        // form, centred, while isLoading is true.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp),
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

@Composable
fun TermsAndPolicyText(modifier: Modifier = Modifier) {
    // The text is built as the first sentence part, a space, the terms link, then a spaced
    // ampersand resource, then the privacy link. Every piece comes from string resources, so the
    // wording and order can differ by locale.
    val text = buildAnnotatedString {
        append(stringResource(id = R.string.onboarding_sign_in_terms_first_part))
        append(" ")
        pushStringAnnotation(tag = "terms of use", annotation = "")
        // LinkAnnotation.Url makes the wrapped span tappable, and Text opens the URL through the
        // platform URI handler. Both links use the links_300 colour.
        withLink(
            LinkAnnotation.Url(
                url = stringResource(R.string.terms_of_service_url),
                styles = TextLinkStyles(SpanStyle(color = colorResource(R.color.links_300)))
            )
        ) {
            append(stringResource(id = R.string.sign_up_terms_of_use))
        }
        append(" ")
        append(stringResource(id = R.string.ampersand))
        append(" ")
        withLink(
            LinkAnnotation.Url(
                url = stringResource(id = R.string.privacy_policy_url),
                styles = TextLinkStyles(SpanStyle(color = colorResource(R.color.links_300)))
            )
        ) {
            append(stringResource(id = R.string.onboarding_privacy_policy))
        }
    }
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.metaDataRegular,
        textAlign = TextAlign.Center
    )
}

/**
 * Previews the layout with the name and email filled in, an empty password and no password error.
 */
@Preview(showBackground = true)
@Composable
private fun ContentPreview() {
    LandIdTheme {
        SignUpScreenContent(
            state = EmailSignUpUIState(
                firstName = "Jane",
                lastName = "Doe",
                email = "jane.doe@mail.example",
                password = "",
                passwordError = false
            )
        ) {
        }
    }
}

/**
 * Previews the layout with default state values, setting only passwordError explicitly.
 */
@Preview(showBackground = true)
@Composable
private fun ContentEmptyPreview() {
    LandIdTheme {
        SignUpScreenContent(state = EmailSignUpUIState(
            passwordError = false
        )) {
        }
    }
}
