/*
 * Renders a card for an offline map download that is still running, and draws nothing once the
 * status is completed. DownloadProgress turns the status counts into a whole percent through
 * getProgress. It passes that one value to the bar, which animates toward it, and to the text row,
 * so the bar and the label always agree. The cancel callback goes down unchanged to the close
 * icon's click handler. The previews show several states side by side.
 */
package com.garritix.android.ui.download

import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.toStorageSize
import com.garritix.android.helper.utils.DownloadConstants.PROGRESS_ANIMATION_DURATION
import com.garritix.android.model.offline.OfflineDownloadStatus
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_700_85
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.success_500
import com.garritix.ui.theme.white

@Composable
fun DownloadProgress(
    status: OfflineDownloadStatus,
    onCancelClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When the status is completed the composable emits nothing, so the caller's modifier takes no
    // space and there is no fade-out.
    if (status.completed.not()) {
        // The percent is recomputed on every recomposition from the counts; for example 250 of
        // 1000 gives 25.
        val progress = getProgress(status)

        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(gray_scale_700_85, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp, vertical = 20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.downloading_map),
                    color = white,
                    style = MaterialTheme.typography.paragraphRegular
                )

                Spacer(modifier = Modifier.height(8.dp))

                ProgressBarSection(progress, onCancelClicked)

                Spacer(modifier = Modifier.height(16.dp))

                // The downloaded size goes on the left and the same percent used by the bar goes
                // on the right.
                DownloadStatusRow(status.downloadedSize.toStorageSize(false), progress)
            }
        }
    }
}

@Composable
private fun ProgressBarSection(
    progress: Int,
    onCancelClicked: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the bar take whatever width is left after the 12dp spacer and the 24dp
        // cancel icon.
        CustomProgressBar(
            progress = progress,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(12.dp))
        CancelButton(onCancelClicked)
    }
}

@Composable
private fun CustomProgressBar(
    progress: Int,
    modifier: Modifier = Modifier
) {
    // The target is a fraction from 0 to 1, so 25 becomes 0.25f. On first composition the state
    // starts at its target, and later changes glide from the previous value over the configured
    // duration.
    val progressAnimation by animateFloatAsState(
        targetValue = progress / 100f,
        animationSpec = tween(durationMillis = PROGRESS_ANIMATION_DURATION),
        label = "progress_animation"
    )

    // The clip comes after the track background, so it applies to the child fill and gives the
    // fill the same 6dp rounded ends as the white track.
    Box(
        modifier = modifier
            .height(12.dp)
            .background(white, RoundedCornerShape(6.dp))
            .clip(RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxWidth takes the animated fraction of the track width; at 0 the fill has zero
        // width, and at 1 it covers the whole track.
        Box(
            modifier = Modifier
                .fillMaxWidth(progressAnimation)
                .height(12.dp)
                .background(success_500)
        )
    }
}

@Composable
private fun CancelButton(onCancelClicked: () -> Unit) {
    // The clickable area is only the 24dp icon itself; the contentDescription gives screen readers
    // a label for it.
    Icon(
        painter = painterResource(R.drawable.ic_close_round),
        contentDescription = stringResource(R.string.close),
        modifier = Modifier
            .size(24.dp)
            .clickable { onCancelClicked() },
        tint = white
    )
}

@Composable
private fun DownloadStatusRow(size: String, progress: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DownloadStatusText(size)
        // The weighted spacer pushes the percent text against the end edge whatever the size
        // string's length.
        Spacer(modifier = Modifier.weight(1f))
        // This shows the percent text, for example "25%".
        DownloadStatusText("$progress%")
    }
}

@Composable
private fun DownloadStatusText(text: String) {
    Text(
        text = text,
        color = white,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.paragraphRegular
    )
}

/**
 * Multiplying before dividing keeps whole-number precision, and the Long division truncates, so
 * 999 of 1000 gives 99 rather than 100. A zero totalCount yields 0 instead of dividing by zero.
 */
private fun getProgress(status: OfflineDownloadStatus): Int {
    val start = if (status.totalCount != 0L) {
        status.downloadedCount * 100 / status.totalCount
    } else 0L

    // The result is clamped to 0..100, so a downloadedCount of 1200 against a total of 1000 (120)
    // shows as 100.
    return start.toInt().coerceIn(0, 100)
}

/**
 * The two annotations render the same content at 360 by 400 dp, once on a light background and
 * once in night mode.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFFL,
    widthDp = 360,
    heightDp = 400,
    name = "Download Progress - Light Theme"
)
@Preview(
    showBackground = true,
    backgroundColor = 0xFF141414L,
    widthDp = 360,
    heightDp = 400,
    name = "Download Progress - Dark Theme",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun DownloadProgressPreview() {
    // The fourth entry is completed, so only three cards appear, stacked with 24dp gaps.
    LandIdTheme {
        // Test different progress states
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // 25% progress
            DownloadProgress(
                status = OfflineDownloadStatus(
                    completed = false,
                    downloadedCount = 250,
                    totalCount = 1000,
                    downloadedSize = 50.0 * 1024 * 1024, // 50 MB
                ),
                onCancelClicked = {}
            )

            // 75% progress
            DownloadProgress(
                status = OfflineDownloadStatus(
                    completed = false,
                    downloadedCount = 750,
                    totalCount = 1000,
                    downloadedSize = 150.0 * 1024 * 1024 // 150 MB
                ),
                onCancelClicked = {}
            )

            // 0% progress (just started)
            DownloadProgress(
                status = OfflineDownloadStatus(
                    completed = false,
                    downloadedCount = 0,
                    totalCount = 1000,
                    downloadedSize = 0.0
                ),
                onCancelClicked = {}
            )

            // Completed (should not show)
            DownloadProgress(
                status = OfflineDownloadStatus(
                    completed = true,
                    downloadedCount = 1000,
                    totalCount = 1000,
                    downloadedSize = 200.0 * 1024 * 1024 // 200 MB
                ),
                onCancelClicked = {}
            )
        }
    }
}
