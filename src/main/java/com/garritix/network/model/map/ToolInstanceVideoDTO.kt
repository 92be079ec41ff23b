/*
 * Mirrors a tool instance video for Gson. It copies the link and media index between the wire form
 * and the domain model, in both directions.
 */
package com.garritix.network.model.map

import com.google.gson.annotations.SerializedName
import com.garritix.model.map.video.ToolInstanceVideo

/**
 * Both fields are nullable. A response that lacks either key leaves null there, and toModel passes
 * that null on unchanged.
 */
data class ToolInstanceVideoDTO(
    @SerializedName("videoLink") val videoLink: String?,
    @SerializedName("mediaIndex") val mediaIndex: Int?
) {

    fun toModel(): ToolInstanceVideo = ToolInstanceVideo(
        videoLink = videoLink,
        mediaIndex = mediaIndex
    )

    companion object {
        fun fromModel(video: ToolInstanceVideo) = ToolInstanceVideoDTO(
            videoLink = video.videoLink,
            mediaIndex = video.mediaIndex
        )
    }
}
