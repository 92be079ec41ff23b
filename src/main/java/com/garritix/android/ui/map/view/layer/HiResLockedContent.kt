/*
 * Shows a lock row that offers an upgrade to high-resolution aerial imagery, only while the given
 * state is true. Reading the state's value during composition lets the row appear or vanish when
 * that value changes. A tap is forwarded to a nullable callback held on the layers sheet fragment.
 */
package com.garritix.android.ui.map.view.layer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R

/**
 * The locked high-resolution basemap row of the layers sheet, shown while the plan does not allow
 * it; a tap hands over to the fragment's onHiResLockedClicked (the upgrade path).
 */
@Composable
fun HiResLockedContent(
    fragment: MapLayersBottomSheetFragment,
    shouldShowHiResLocked: State<Boolean>
) {
    // When the flag is false the function emits nothing, so the layers sheet holds no empty space
    // for this row.
    if (!shouldShowHiResLocked.value) return
    // The ?.invoke makes the tap a no-op while onHiResLockedClicked is null. Clickable precedes
    // padding, so the 16 dp inset is tappable too.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { fragment.onHiResLockedClicked?.invoke() }
            .padding(16.dp)
    ) {
        // The lock icon comes from the shared UI module's resources and has no content
        // description, leaving the two texts as the accessible label.
        Image(
            painter = painterResource(com.garritix.ui.R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        // The title sits above the smaller upgrade hint, both left of the icon.
        Column {
            Text(text = stringResource(R.string.unlock_hi_res_aerial_title), style = MaterialTheme.typography.titleSmall)
            Text(text = stringResource(R.string.upgrade_to_unlock_hi_res), style = MaterialTheme.typography.bodySmall)
        }
    }
}
