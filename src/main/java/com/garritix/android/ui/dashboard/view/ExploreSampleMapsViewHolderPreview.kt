/*
 * Previews the explore sample maps banner, padded by the app's default horizontal dimension and
 * 48dp vertically, with its click passing a URL from string resources to openUrl on the current
 * context.
 */
package com.garritix.android.ui.dashboard.view

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.openUrl
import com.garritix.android.ui.dashboard.mymaps.ExploreSampleMapsBanner

@Preview(name = "Explore Maps Banner")
@Composable
private fun ExploreSampleMapsViewHolderPreview() {
    val context: Context = LocalContext.current
    val horizontalPadding = dimensionResource(id = R.dimen.default_horizontal_padding)
    val modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 48.dp)
    // remember keyed on context keeps the same lambda across recompositions and rebuilds it only
    // when the context changes, so the banner is not handed a new click handler each time.
    val onClickAction = remember(context) {
        {
            // The URL is read when the click runs, not during composition, so the resource lookup
            // happens only when the banner is tapped.
            val url = context.getString(R.string.sample_maps_gallery_url)
            context.openUrl(url)
        }
    }
    ExploreSampleMapsBanner(onClick = onClickAction, modifier = modifier)
}
