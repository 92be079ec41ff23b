/*
 * Draws a fixed-width tile: an icon loaded from a URL and decoded as SVG, a fixed gap, then an
 * optional centered caption. Coil's AsyncImage shows a bundled drawable both while the icon loads
 * and when loading fails, so a broken URL still leaves an icon in place. The preview renders the
 * tile with only a caption set.
 */
package com.garritix.android.ui.components.listitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.garritix.android.R
import com.garritix.ui.theme.metaDataRegular

@Composable
fun MapFeatureItem(
    modifier: Modifier = Modifier,
    iconUrl: String = "",
    label: String = "",
) {
    // The width comes from a dimension resource and the height wraps its children, so every tile
    // lines up in a row while its height grows with the caption.
    Column(
        modifier = modifier
            .width(dimensionResource(id = R.dimen.map_feature_item_width))
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The size modifier makes a square box, and Crop fills it and trims any overflow of
        // non-square icons. Placeholder and error share one drawable, so a failed load looks the
        // same as one still in progress.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(iconUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = stringResource(id = R.string.feature_icon),
            modifier = Modifier
                .size(dimensionResource(R.dimen.feature_item_icon_size))
                .align(Alignment.CenterHorizontally),
            placeholder = painterResource(id = R.drawable.ic_boundary),
            error = painterResource(id = R.drawable.ic_boundary),
            contentScale = ContentScale.Crop
        )
        // The gap is drawn even when the caption is skipped, so the tile's height under the icon
        // never drops to zero.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.feature_item_sheet_icon_space)))
        // isNotBlank also drops whitespace-only labels such as "  ", not just empty ones.
        if (label.isNotBlank()) {
            // fillMaxWidth lets TextAlign.Center center the caption across the whole tile width;
            // long captions wrap inside that width.
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.gray_scale_400),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.metaDataRegular
            )
        }
    }
}

@Preview
@Composable
fun PreviewFeatureItem() {
    // Only a label is passed, so iconUrl keeps its default.
    MapFeatureItem(label = "Pond/Tank")
}
