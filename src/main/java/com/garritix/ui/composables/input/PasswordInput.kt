/*
 * Draws a password field with an optional error line beneath it, stacked in a column that takes
 * the caller's modifier, while the field always fills that column's width. The error flag drives
 * three things together: the field's background fill, its border colour and whether the message is
 * shown. Two previews render the normal and error states inside the app theme.
 */
package com.garritix.ui.composables.input

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.ui.R
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.fail_100
import com.garritix.ui.theme.fail_700
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.metaDataRegular

/**
 * trailingIcon and clearContentDescription pass straight through to Input unchanged, and onClear
 * defaults to a no-op, so nothing happens on clear unless the caller supplies a handler.
 */
@Composable
fun PasswordInput(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    @StringRes clearContentDescription: Int? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    @DrawableRes trailingIcon: Int? = null,
    onClear: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Outside the error state the fill is transparent, so only the thin gray border outlines
        // the field. Fill and border use the same 12 dp rounded shape, so they line up.
        val background = if (isError) fail_100 else Color.Transparent
        // isPassword and singleLine are fixed here, so callers cannot change them.
        // The caller holds the text and updates it through onValueChange.
        Input(
            modifier = Modifier
                .fillMaxWidth()
                .background(background, RoundedCornerShape(12.dp))
                .border(
                    width = 0.5.dp,
                    color = if (isError) fail_700 else gray_scale_50,
                    shape = RoundedCornerShape(12.dp),
                ),
            value = value,
            onClear = onClear,
            clearContentDescription = clearContentDescription,
            onValueChange = onValueChange,
            isPassword = true,
            singleLine = true,
            customTrailingIcon = trailingIcon,
        )
        // Both conditions are needed. An error with no message changes only the field's colours,
        // and a message passed while isError is false is not shown.
        if (isError && errorMessage != null) {
            Text(
                text = errorMessage,
                modifier = Modifier.padding(top = 4.dp),
                color = fail_700,
                style = MaterialTheme.typography.metaDataRegular,
            )
        }
    }
}

/**
 * Preview of the normal state, with transparent fill, gray border and no message line.
 */
@Preview
@Composable
private fun PasswordPreview() {
    LandIdTheme {
        PasswordInput(
            value = "consectetuer",
            onValueChange = {},
            clearContentDescription = R.string.clear_search,
            isError = false,
            errorMessage = null,
            onClear = {}
        )
    }
}

/**
 * Preview of the error state, where isError and a non-null message together make the message
 * appear under the tinted field.
 */
@Preview
@Composable
private fun PasswordErrorPreview() {
    LandIdTheme {
        PasswordInput(
            value = "Wrong password",
            onValueChange = {},
            clearContentDescription = R.string.clear_search,
            isError = true,
            errorMessage = "Error",
            onClear = {}
        )
    }
}
