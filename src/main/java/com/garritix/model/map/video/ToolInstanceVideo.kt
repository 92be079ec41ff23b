/*
 * Pairs an optional video link with an optional media index.
 */
package com.garritix.model.map.video

data class ToolInstanceVideo(
    val videoLink: String?,
    val mediaIndex: Int?
)
