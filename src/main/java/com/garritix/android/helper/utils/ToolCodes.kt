/*
 * Holds point and tour tool codes; the tour value equals ToolConstants.LINE_TOUR_CODE.
 */
package com.garritix.android.helper.utils

object ToolCodes {
    const val TOOL_CODE_PHOTO_POINT = "photo-point"
    const val TOOL_CODE_VIDEO_POINT = "video-point"

    const val TOOL_CODE_PANO_POINT = "panopoint"

    const val TOOL_CODE_TOUR = "line-tour"
}
