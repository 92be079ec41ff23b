/*
 * Row holder that takes no data: bind always composes the same ExploreSampleMapsComponent inside
 * LandIdTheme, so repeated binds produce identical content.
 */
package com.garritix.android.ui.dashboard.view

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.garritix.ui.theme.LandIdTheme

class ExploreSampleMapsViewHolder(
    private val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    fun bind() {
        composeView.setContent {
            LandIdTheme {
                ExploreSampleMapsComponent()
            }
        }
    }
}
