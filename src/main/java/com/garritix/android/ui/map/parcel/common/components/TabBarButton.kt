/*
 * Draws a pill-shaped Material 3 button whose background and label colors switch on a selection
 * flag, with the label taken from a string resource or a plain string. Two previews show the
 * unselected and the selected state inside the app theme.
 */
package com.garritix.android.ui.map.parcel.common.components

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.button2

@Composable
fun TabBarButton(
    modifier: Modifier = Modifier,
    text: String = "",
    @StringRes textResId: Int? = null,
    isSelected: Boolean = false,
    @ColorRes unselectedColorResId: Int,
    onClick: () -> Unit = {},
) {
    // A selected button always uses links_300, so the caller's color resource only takes effect
    // while unselected.
    val background = colorResource(id = if (isSelected) R.color.links_300 else unselectedColorResId)
    // The label color has no caller override: it is white when selected and gray_scale_400
    // otherwise.
    val textColor = colorResource(id = if (isSelected) R.color.white else R.color.gray_scale_400)

    // A 100.dp corner radius is clamped by Compose to half the button's height, so both ends stay
    // fully rounded.
    Button(
        modifier = modifier.wrapContentHeight(),
        onClick = onClick,
        shape = RoundedCornerShape(100.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = background
        ),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // A string resource, when given, takes precedence over the plain text
        val buttonText = textResId?.let { stringResource(id = it) } ?: text
        // If neither text nor textResId is passed, the label is an empty string.
        Text(
            text = buttonText,
            color = textColor,
            style = MaterialTheme.typography.button2
        )
    }
}

@Preview
@Composable
fun TabBarButtonPreview() {
    LandIdTheme {
        TabBarButton(
            unselectedColorResId = R.color.gray_scale_800,
            text = "Tab Bar Button"
        )
    }
}

@Preview
@Composable
fun TabBarButtonSelectedPreview() {
    LandIdTheme {
        TabBarButton(
            unselectedColorResId = R.color.gray_scale_800,
            text = "Tab Bar Button",
            isSelected = true
        )
    }
}
