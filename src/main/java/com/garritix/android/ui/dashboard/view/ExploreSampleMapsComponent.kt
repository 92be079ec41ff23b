package com.garritix.android.ui.dashboard.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.openUrl
import com.garritix.android.ui.dashboard.mymaps.ExploreSampleMapsBanner

/**
 * The sample maps banner of the dashboard list; a tap opens the sample maps gallery in the
 * browser.
 */
@Composable
fun ExploreSampleMapsComponent() {
    val context = LocalContext.current
    ExploreSampleMapsBanner(
        onClick = { context.openUrl(context.getString(R.string.sample_maps_gallery_url)) },
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.default_horizontal_padding),
            vertical = 48.dp
        )
    )
}
