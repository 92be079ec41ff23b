/*
 * Holds two reusable thumbnail lambdas of type CREATE. The first sets only the close icon. The
 * second also sets a check icon, a bitmap drawn from a media drawable, and the selected state.
 */
package com.garritix.media.ui.photo

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.garritix.ui.R

@Suppress("ktlint")
internal object ComposableSingletonsPhotoThumbnailKt {
  internal val lambda_1: @Composable() (() -> Unit) = @Composable {
    PhotoThumbnail(
        config = PhotoThumbnailConfig(
            type = PhotoThumbnailType.CREATE,
            iconResId = R.drawable.ic_close_rounded,
        ),
    )
  }

  /**
   * The bitmap comes from ContextCompat.getDrawable with the current context. Because of the safe
   * call, a null drawable leaves photoBitmap null.
   */
  internal val lambda_2: @Composable() (() -> Unit) = @Composable {
    PhotoThumbnail(
        config = PhotoThumbnailConfig(
            type = PhotoThumbnailType.CREATE,
            iconResId = R.drawable.ic_close_rounded,
            selectIconResId = R.drawable.ic_check_circle,
            photoBitmap = ContextCompat.getDrawable(
                    LocalContext.current,
                    com.garritix.media.R.drawable.public_lands_icon,
                )
                ?.toBitmap(),
            isSelected = true,
        ),
    )
  }
}
