/*
 * Pairs a visibility flag with a Bundle of arguments; by default it is hidden with an empty
 * bundle.
 */
package com.garritix.android.ui.map.edit

import android.os.Bundle
import androidx.core.os.bundleOf

data class SaveOfflineEvent(
    val isVisible: Boolean = false,
    val arguments: Bundle = bundleOf()
)
