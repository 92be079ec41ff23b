/*
 * Wraps the Material 3 FloatingActionButton as a fixed-size button showing one drawable icon, with
 * a preview that shows it with a back icon.
 */
package com.garritix.android.ui.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garritix.android.R

/**
 * size and iconSize defaults are read from dimension resources during composition, and elevation
 * defaults to zero so the button sits flat unless a caller passes one.
 */
@Composable
fun FloatingButton(
    modifier: Modifier = Modifier,
    containerColor: Color = Color.White,
    size: Dp = dimensionResource(id = R.dimen.default_fab_size),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(
        defaultElevation = 0.dp
    ),
    @DrawableRes iconResId: Int,
    iconSize: Dp = dimensionResource(id = R.dimen.default_fab_icon_size),
    onClick: () -> Unit
) {
    // The caller's modifier comes before size, so padding the caller adds sits outside the sized
    // button.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier.size(size),
        containerColor = containerColor,
        elevation = elevation
    ) {
        // A null content description marks the icon as decorative, so accessibility services
        // announce no label for it.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FloatingButtonPreview() {
    FloatingButton(
        iconResId = R.drawable.ic_back_rounded,
        onClick = {}
    )
}
