/*
 * Shows a modal bottom sheet that asks the user to sign in with Google or Apple. Picking a button
 * first animates the sheet closed and then reports the choice through onNavigate. Dismissing it
 * reports NONE. The layout lives in a separate stateless composable so it can be previewed alone.
 */
package com.garritix.android.ui.profile.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.common.DragBar
import com.garritix.android.ui.presignup.SignInNavigationOptions
import com.garritix.ui.composables.button.Button
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphRegular
import kotlinx.coroutines.launch

/**
 * The sheet state defaults to a freshly remembered one, but a caller can pass its own to open or
 * close the sheet from outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerifySSOUserBottomSheet(
    modifier: Modifier = Modifier,
    onNavigate: (options: SignInNavigationOptions) -> Unit = { },
    state: SheetState = rememberModalBottomSheetState(),
) {
    // The scope is bound to this composition. If the composable leaves while the sheet is hiding,
    // the hide job is cancelled, and invokeOnCompletion still runs on cancellation, so onNavigate
    // is still called.
    val scope = rememberCoroutineScope()
    // A swipe down or a tap outside the sheet ends up here, and NONE lets the caller close the
    // sheet without acting on a sign-in choice.
    ModalBottomSheet(
        onDismissRequest = { onNavigate(SignInNavigationOptions.NONE) },
        modifier = modifier.fillMaxWidth(),
        sheetState = state,
        containerColor = Color.White,
    ) {
        SignInMethodsContent(
            onGoogleClick = {
                scope.launch { state.hide() }.invokeOnCompletion {
                    onNavigate(SignInNavigationOptions.GOOGLE)
                }
            },
            onAppleClick = {
                scope.launch { state.hide() }.invokeOnCompletion {
                    onNavigate(SignInNavigationOptions.APPLE)
                }
            }
        )
    }
}

/**
 * Holds no sheet or coroutine state and only forwards clicks to the lambdas it is given.
 */
@Composable
fun SignInMethodsContent(
    onGoogleClick: () -> Unit = { },
    onAppleClick: () -> Unit = { }
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.default_horizontal_padding),
                end = dimensionResource(id = R.dimen.default_horizontal_padding),
                bottom = dimensionResource(id = R.dimen.default_vertical_padding)
            ),
    ) {
        DragBar(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 6.dp, bottom = 22.dp),
        )
        Text(
            text = stringResource(id = R.string.sign_in),
            style = MaterialTheme.typography.h2,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.delete_account_sso_message),
            style = MaterialTheme.typography.paragraphRegular,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The index argument carries the drawable resource of the provider logo.
        Button.SSO(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.sign_in_with_google),
            index = R.drawable.ic_google_logo,
            onClick = onGoogleClick,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Button.SSO(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.sign_in_with_apple),
            index = R.drawable.ic_apple_logo,
            onClick = onAppleClick,
        )
        // This space comes on top of the column's bottom padding.
        Spacer(modifier = Modifier.height(48.dp))
    }
}

/**
 * Renders only the inner content in the app theme, using the default no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun SignIngMethodsPreview() {
    LandIdTheme {
        SignInMethodsContent()
    }
}
