/*
 * Declares a non-suspending call to start the tracker and one that records an event for a given
 * UserEntity.
 */
package com.garritix.android.provider

import com.garritix.database.model.UserEntity

/**
 * Manages Segment
 */
interface SegmentProvider {

    fun startTracker()

    fun recordUserEvent(userEntity: UserEntity)
}
