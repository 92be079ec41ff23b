/*
 * Holds the progress animation duration and 100 as the whole of a percentage.
 */
package com.garritix.android.helper.utils

object DownloadConstants {
    const val PROGRESS_ANIMATION_DURATION = 800
    const val TOTAL_PERCENTAGE = 100
}
