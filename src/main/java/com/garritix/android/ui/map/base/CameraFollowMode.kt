package com.garritix.android.ui.map.base

/**
 * responsible for choosing how the camera will behave.
 */
enum class CameraFollowMode {
    /**
     * responsible for when camera need to follow user position.
     */
    FOLLOW,

    /**
     * responsible for when camera stays still and doesn't follow
     * user position.
     */
    NONE
}
