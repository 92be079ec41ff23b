/*
 * Draws a tappable parcel card 144 dp tall with rounded corners. Coil loads the image from url to
 * fill the card, and a gradient darkens it toward the bottom. If the load fails, an error icon is
 * shown in the center. A column at the bottom left holds an icon, the caller's text and a fixed
 * label. A tap anywhere on the card calls onClick, with no ripple. The preview shows only an empty
 * theme.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.garritix.android.R
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h3bWhite

/**
 * The theme has no content here, so the preview draws only the themed background.
 */
@Preview(showBackground = true)
@Composable
fun ExploreParcelPreview() {
    LandIdTheme {
    }
}

@Composable
fun ExploreParcel(
    modifier: Modifier = Modifier,
    url: String? = null,
    text: String,
    onClick: () -> Unit
) {
    // Only AsyncImage's onError sets this flag to true. The remember call has no key, so the value
    // survives recomposition and a later change of url does not reset it.
    var isError: Boolean by remember { mutableStateOf(false) }
    // Goes from fully transparent at the top to 50% black at the bottom. It is rebuilt on each
    // recomposition.
    val brush = Brush.verticalGradient(
        listOf(
            Color.Black.copy(alpha = 0f),
            Color.Black.copy(alpha = 0.5f)
        )
    )
    // BottomStart alignment places the text column at the bottom left. The clip rounds everything
    // the card draws, including the image and its overlay.
    Box(
        modifier = modifier
            .height(144.dp)
            .clip(RoundedCornerShape(24.dp))
            .noRippleClickable {
                onClick.invoke()
            },
        contentAlignment = Alignment.BottomStart
    ) {
        val context = LocalContext.current
        // The request carries only the url, so Coil's default loading, caching and error handling
        // apply.
        val request = ImageRequest.Builder(context)
            .data(url)
            .build()
        // The gray background shows behind the image while it loads and if it fails to load.
        AsyncImage(
            model = request,
            contentDescription = stringResource(R.string.overlay_category),
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.gray_scale_00))
                .drawWithCache {
                    // The content is drawn first and the gradient is multiplied over it. At the
                    // top the alpha is 0, so the image is unchanged. At the bottom it is darkened
                    // to about half, so the white text stays readable.
                    onDrawWithContent {
                        drawContent()
                        drawRect(brush, blendMode = BlendMode.Multiply)
                    }
                },
            onError = {
                isError = true
            },
            contentScale = ContentScale.Crop
        )

        // The icon comes after the image and before the column, so it draws over the image but
        // under the text.
        if (isError) {
            Icon(
                painter = painterResource(R.drawable.ic_photo_error),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(36.dp),
                tint = colorResource(R.color.gray_scale_100)
            )
        }

        Column(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_explore_parcel_icon),
                contentDescription = null,
                tint = colorResource(R.color.colorPrimary)
            )
            // The caption is capped at three lines and then ends with an ellipsis.
            Text(
                text = text,
                modifier = Modifier.wrapContentSize(Alignment.BottomStart),
                style = MaterialTheme.typography.h3bWhite,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 3
            )
            // This fixed label has no maxLines, so it can wrap onto any number of lines.
            Text(
                text = stringResource(R.string.explore_layer_name_button),
                modifier = Modifier.wrapContentSize(Alignment.BottomStart),
                style = MaterialTheme.typography.h3bWhite,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = true
            )
        }
    }
}
