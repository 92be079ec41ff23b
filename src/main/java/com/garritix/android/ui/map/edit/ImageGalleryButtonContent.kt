/*
 * Draws a full-width primary button, labelled from string resources, whose click asks the view
 * model to hide the image gallery tooltip. The click lambda is remembered per fragment, so
 * recompositions keep the same instance.
 */
package com.garritix.android.ui.map.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garritix.search.R
import com.garritix.ui.composables.button.Button

class ImageGalleryButtonContent(
    private val fragment: EditMapFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button.Primary(
            label = stringResource(R.string.tooltip_image_gallery_button_label),
            modifier = Modifier.fillMaxWidth(),
            onClick = remember(fragment) { {
                fragment.viewModel.hideImageGalleryTooltip()
            }}
        )
    }
}
