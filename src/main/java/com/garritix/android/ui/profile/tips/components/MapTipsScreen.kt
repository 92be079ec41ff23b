/*
 * Shows each item from the view model's get3DOnboardingItems as a MapTip in a lazily built
 * vertical list.
 */
package com.garritix.android.ui.profile.tips.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garritix.android.ui.profile.tips.MapTipsViewModel

@Composable
fun MapTipsScreen(modifier: Modifier = Modifier, viewModel: MapTipsViewModel) {
    LazyColumn {
        val mapTips = viewModel.get3DOnboardingItems()
        items(mapTips) {
            // Each tip gets the caller's modifier; the list itself gets none.
            MapTip(modifier, it)
        }
    }
}
