package com.garritix.android.ui.dashboard.homemap.pin

// Photo change actions
enum class PhotoChange {
    /**
     * NONE is the value for no photo change, alongside ADD and REMOVE.
     */
    NONE,
    ADD,
    REMOVE
}
