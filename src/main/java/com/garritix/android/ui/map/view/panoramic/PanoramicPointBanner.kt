/*
 * Draws a full-width info banner: a rounded, light-gray row holding an info icon, a fixed gap and
 * semibold text. Sizes, colors, strings and the icon all come from resources. The caller's
 * modifier is applied before the banner's own clipping, background and padding.
 */
package com.garritix.android.ui.map.view.panoramic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.android.R
import com.garritix.ui.theme.paragraphSemiBold

@Preview
@Composable
fun BannerPreview() {
    PanoramicPointBanner()
}

@Composable
fun PanoramicPointBanner(
    modifier: Modifier = Modifier
) {
    // Clipping comes before the background so the gray fill takes the rounded corners. Padding
    // comes last so it insets the content inside the filled area.
    Row(
        modifier = modifier
            .clip(
                RoundedCornerShape(dimensionResource(id = R.dimen.pano_point_banner_corner_radius))
            )
            .background(colorResource(id = R.color.gray_scale_00))
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.feature_sheet_panoramic_banner_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The row aligns children to the top, so the icon overrides that to stay centered beside
        // multi-line text.
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = stringResource(id = R.string.panoramic_view_information),
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            tint = colorResource(id = R.color.gray_scale_700)
        )
        Spacer(
            modifier = Modifier
                .size(size = dimensionResource(id = R.dimen.pano_point_banner_spacer))
        )
        // Weight 1 gives the text all the width left after the icon and spacer, so long strings
        // wrap instead of running past the row's edge.
        Text(
            modifier = Modifier
                .weight(1f),
            text = stringResource(id = R.string.pano_point_banner_content),
            color = colorResource(id = R.color.gray_scale_700),
            style = MaterialTheme.typography.paragraphSemiBold
        )
    }
}
