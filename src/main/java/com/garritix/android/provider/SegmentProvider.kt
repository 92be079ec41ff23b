package com.garritix.android.provider

import com.garritix.database.model.UserEntity

/**
 * Manages Segment
 */
interface SegmentProvider {

    fun startTracker()

    /**
     * Takes a nullable user, so implementations must handle the null case.
     */
    fun recordUserEvent(userEntity: UserEntity?)
}
