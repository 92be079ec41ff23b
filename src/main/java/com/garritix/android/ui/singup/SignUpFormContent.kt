/*
 * Lays out a scrollable sign-up form in Jetpack Compose: a centered title and subtitle, a section
 * heading, first and last name fields side by side, then email and password fields stacked below.
 * The form holds no state of its own: each field value comes in as a parameter and each edit goes
 * out through the matching callback, so the caller must store the new value and pass it back for
 * the field to change. FormInput and FormPasswordInput put a bold label above the shared input
 * components, and isError reaches only the password field.
 */
package com.garritix.android.ui.singup

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.ui.composables.input.Input
import com.garritix.ui.composables.input.PasswordInput
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.h1
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphSmallBold

/**
 * Silences the MagicNumber check, which would otherwise flag the literal dp spacing values used
 * throughout this function.
 */
@Suppress("MagicNumber")
@Composable
fun SignUpFormContent(
    modifier: Modifier = Modifier,
    firstName: String,
    onFirstNameChange: (String) -> Unit,
    lastName: String,
    onLastNameChange: (String) -> Unit,
    email: String,
    onEmailChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    isError: Boolean = false,
) {
    // Padding is applied after verticalScroll, so the 8dp inset sits inside the scrolled content
    // and moves with it; rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.signup_title),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1,
        )

        // The 5dp side padding narrows the centered subtitle slightly compared with the full-width
        // title above it.
        Text(
            text = stringResource(id = R.string.signup_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 12.dp,
                    start = 5.dp,
                    end = 5.dp,
                ),
            textAlign = TextAlign.Center,
            color = gray_scale_700,
            style = MaterialTheme.typography.paragraphRegular,
        )

        // Start-aligned and pushed 40dp down, this heading separates the centered intro text from
        // the fields below.
        Text(
            text = stringResource(id = R.string.sign_up),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 40.dp,
                ),
            textAlign = TextAlign.Start,
            color = gray_scale_700,
            style = MaterialTheme.typography.h2,
        )

        // Both name fields use weight 1f, so they split the row's width evenly; for a 300dp row
        // each gets 150dp, and the 4dp end and start paddings leave an 8dp gap between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight is only available inside a RowScope, so this modifier works here and not in
            // the Column-level fields below.
            FormInput(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp),
                label = stringResource(id = R.string.first_name),
                value = firstName,
                labelRes = R.string.first_name,
                onValueChange = onFirstNameChange,
            )
            FormInput(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp),
                label = stringResource(id = R.string.last_name),
                value = lastName,
                labelRes = R.string.last_name,
                onValueChange = onLastNameChange,
            )
        }

        FormInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = stringResource(id = R.string.email),
            value = email,
            labelRes = R.string.email,
            onValueChange = onEmailChange,
        )

        // The lambda forwards each edit to onPasswordChange, and isError comes straight from the
        // caller because nothing in this form validates the password.
        FormPasswordInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = stringResource(id = R.string.password),
            value = password,
            isError = isError,
            labelRes = R.string.password,
            onValueChange = { onPasswordChange(it) },
        )
    }
}

/**
 * Shows the label text above an Input and passes labelRes to it as the hint; the callers pass the
 * same resource for both label and labelRes.
 */
@Composable
private fun FormInput(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    @StringRes labelRes: Int,
    onValueChange: (String) -> Unit = {},
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier.padding(
                bottom = 4.dp,
            ),
            text = label,
            style = MaterialTheme.typography.paragraphSmallBold,
        )

        Input(
            value = value,
            hint = labelRes,
            onValueChange = onValueChange,
        )
    }
}

/**
 * Unlike FormInput, no hint is passed; the eight-character error message is resolved on every
 * composition and handed over together with isError.
 */
@Composable
private fun FormPasswordInput(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    isError: Boolean = false,
    @StringRes labelRes: Int,
    onValueChange: (String) -> Unit = {},
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier.padding(
                bottom = 4.dp,
            ),
            text = label,
            style = MaterialTheme.typography.paragraphSmallBold,
        )

        PasswordInput(
            value = value,
            onValueChange = onValueChange,
            isError = isError,
            errorMessage = stringResource(
                R.string.password_should_have_eight_characters,
            ),
        )
    }
}

/**
 * Lets the IDE render this function in its preview pane, drawing a background behind it because
 * showBackground is true.
 */
@Preview(
    name = "Login Preview",
    showBackground = true,
)
@Composable
fun SignUpScreenPreview() {
    LandIdTheme {
    }
}
