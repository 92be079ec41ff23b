/*
 * Draws a fixed-height banner with rounded corners and passes taps on its button to the caller's
 * onClick. The banner stacks three layers: a cropped picture, a darkening gradient with an inset
 * outline, and a column holding a white title, a message and a button. The outer Box draws its
 * children in declaration order, so each later layer paints over the earlier ones.
 */
package com.garritix.android.ui.dashboard.mymaps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphRegular

@Composable
fun ExploreSampleMapsBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip applies to everything inside the Box, so the cropped image and the overlay also get
    // the 12dp rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(201.dp)
            .clip(RoundedCornerShape(12.dp))
    ) {
        // A null contentDescription marks the picture as decorative. Crop fills the whole banner
        // and cuts off any overflow instead of leaving empty bands.
        Image(
            painter = painterResource(id = R.drawable.explore_sample_maps),
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // The background is set before the padding, so the gradient covers the full banner while
        // the 0.5dp outline sits 8dp inside every edge. The gradient fades from black_30 at the
        // top to transparent at the bottom, darkening the area behind the title.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.black_30),
                            Color.Transparent
                        )
                    )
                )
                .padding(8.dp)
                .border(
                    width = (0.5).dp,
                    color = colorResource(R.color.white_30),
                    shape = RoundedCornerShape(size = 8.dp)
                )
        )
        // Of the 201dp height, 56dp goes to vertical padding, which leaves 145dp for the texts and
        // the button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    vertical = 28.dp,
                    horizontal = 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(com.garritix.android.R.string.explore_sample_maps_view_banner_title),
                color = Color.White,
                style = MaterialTheme.typography.h2
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(com.garritix.android.R.string.explore_sample_maps_view_banner_message),
                color = Color.White,
                style = MaterialTheme.typography.paragraphRegular
            )
            // This weighted spacer takes all the height left over by the texts and the button,
            // which pushes the button to the bottom of the padded area.
            Spacer(modifier = Modifier.weight(1f))
            Button.Primary(
                label = stringResource(com.garritix.android.R.string.explore_sample_maps_view_banner_button_text),
                sizeConfig = ButtonSize.small(),
                onClick = onClick,
            )
        }
    }
}

@Composable
@Preview
fun ExploreSampleMapsBannerPreview() {
    // The preview passes a click handler that does nothing.
    ExploreSampleMapsBanner(onClick = {})
}
