/*
 * Holds three composable lambdas, each created once inside the object and reused on every read.
 * The first is a cancel label styled for a button in a row slot. The other two render the capture
 * photo bottom sheet with fixed sample data: one with a full list where adding is off, and one
 * with an empty list where adding is on. Their onEvent handlers ignore every event.
 */
package com.garritix.media.ui.photo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garritix.media.R
import com.garritix.ui.theme.button1
import com.garritix.ui.theme.gray_scale_700

@Suppress("ktlint")
internal object ComposableSingletonsCapturePhotoUIKt {
  /**
   * The RowScope receiver lets this lambda be passed as content to a Row-based slot. The label
   * text is read from string resources when it is composed.
   */
  internal val lambda_1: @Composable() (RowScope.() -> Unit) = @Composable {
    Text(
        text = stringResource(R.string.cancel),
        color = gray_scale_700,
        style = MaterialTheme.typography.button1,
    )
  }

  internal val lambda_2: @Composable() (() -> Unit) = @Composable {
    // Eleven items against a maxPhotos of 10 puts the list one item over the limit. Each item
    // leaves its second argument null and uses its number as the first argument.
    val data: List<CapturePhotoItem> =
        listOf(
            CapturePhotoItem("1", null, "test1.jpg"),
            CapturePhotoItem("2", null, "test2.jpg"),
            CapturePhotoItem("3", null, "test3.jpg"),
            CapturePhotoItem("4", null, "test4.jpg"),
            CapturePhotoItem("5", null, "test5.jpg"),
            CapturePhotoItem("6", null, "test6.jpg"),
            CapturePhotoItem("7", null, "test7.jpg"),
            CapturePhotoItem("8", null, "test8.jpg"),
            CapturePhotoItem("9", null, "test9.jpg"),
            CapturePhotoItem("10", null, "test10.jpg"),
            CapturePhotoItem("11", null, "test11.jpg"),
        )
    CapturePhotoBottomSheetContent(
        orientation = 0,
        list = data,
        canAddPhotos = false,
        maxPhotos = 10,
        onEvent = {
          // No-op for preview
        },
    )
  }

  internal val lambda_3: @Composable() (() -> Unit) = @Composable {
    // An empty list with canAddPhotos true covers the sheet with no items while adding is still
    // allowed.
    val data: List<CapturePhotoItem> = listOf()
    CapturePhotoBottomSheetContent(
        orientation = 0,
        list = data,
        canAddPhotos = true,
        maxPhotos = 10,
        onEvent = {
          // No-op for preview
        },
    )
  }
}
