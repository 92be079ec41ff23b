/*
 * Shows a full-height white modal bottom sheet with three sign-in choices and reports the user's
 * pick through a single onDismiss callback. SignInMethodsBottomSheet owns the sheet state and
 * wraps SignInMethodsContent, which only lays out the buttons and forwards their clicks. A button
 * click first animates the sheet closed, and the chosen SignInNavigationOptions value is passed on
 * only after that hide job ends. Closing the sheet any other way reports NONE.
 */
package com.garritix.android.ui.presignup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.common.DragBar
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.composables.button.IconAlignment
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h2
import kotlinx.coroutines.launch

/**
 * Callers may pass their own SheetState to drive or observe the sheet from outside. Otherwise a
 * remembered default is used.
 */
@Composable
fun SignInMethodsBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: (SignInNavigationOptions) -> Unit = {},
    bottomSheetState: SheetState = rememberModalBottomSheetState()
) {
    // The scope is bound to this composable, so the hide animation runs as a coroutine instead of
    // blocking the click handler.
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = { onDismiss(SignInNavigationOptions.NONE) },
        modifier = modifier.fillMaxSize(),
        sheetState = bottomSheetState,
        containerColor = Color.White
    ) {
        // Each handler launches hide() and calls onDismiss from invokeOnCompletion. That runs once
        // the hide job ends, including by cancellation. The caller therefore acts only after the
        // sheet stops animating, and still receives the choice if the animation is interrupted.
        SignInMethodsContent(
            onEmailClick = {
                scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                    onDismiss(SignInNavigationOptions.EMAIL)
                }
            },
            onGoogleClick = {
                scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                    onDismiss(SignInNavigationOptions.GOOGLE)
                }
            },
            onAppleClick = {
                scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                    onDismiss(SignInNavigationOptions.APPLE)
                }
            }
        )
    }
}

/**
 * Holds no state of its own, and all three callbacks default to no-ops, so it can render alone as
 * in the preview. The buttons appear as Google, Apple, then email, which differs from the
 * parameter order.
 */
@Composable
fun SignInMethodsContent(
    onEmailClick: () -> Unit = {},
    onGoogleClick: () -> Unit = {},
    onAppleClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.default_horizontal_padding),
                end = dimensionResource(id = R.dimen.default_horizontal_padding),
                bottom = dimensionResource(id = R.dimen.default_vertical_padding)
            )
    ) {
        DragBar(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 6.dp, bottom = 22.dp)
        )

        Text(
            text = stringResource(R.string.sign_in),
            style = MaterialTheme.typography.h2
        )

        Spacer(modifier = Modifier.height(14.dp))

        Button.SSO(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.sign_in_with_google),
            index = R.drawable.ic_google_logo,
            onClick = onGoogleClick
        )

        Spacer(modifier = Modifier.height(8.dp))

        Button.SSO(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.sign_in_with_apple),
            index = R.drawable.ic_apple_logo,
            onClick = onAppleClick
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Unlike the two SSO buttons, email uses the primary style with a left-aligned envelope
        // icon, 12 dp horizontal content padding and a 10 dp gap after the icon.
        Button.Primary(
            label = stringResource(id = R.string.sign_in_with_email),
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            painter = painterResource(R.drawable.ic_mail_envelope_regular),
            alignment = IconAlignment.LEFT,
            sizeConfig = ButtonSize.large(
                contentPadding = PaddingValues(horizontal = 12.dp),
                iconPadding = PaddingValues(end = 10.dp)
            ),
            onClick = onEmailClick
        )
    }
}

@Preview
@Composable
fun SignIngMethodsPreview() {
    // Shows only the content inside the app theme, without the sheet, so clicks do nothing here.
    LandIdTheme {
        SignInMethodsContent()
    }
}
