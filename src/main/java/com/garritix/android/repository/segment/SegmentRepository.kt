/*
 * Sends user identity to Segment analytics: startTracker builds and installs the process-wide
 * Analytics singleton, and recordUserEvent later reaches that same instance through
 * Analytics.with, so startTracker is expected to run first.
 */
package com.garritix.android.repository.segment

import android.content.Context
import com.garritix.android.provider.SegmentProvider
import com.garritix.database.model.UserEntity
import com.segment.analytics.Analytics
import com.segment.analytics.Traits

class SegmentRepository(private val context: Context) : SegmentProvider {

    companion object {
        const val UNKNOWN_TRAIT = "Unknown"
    }
    override fun startTracker() {
        val analytics: Analytics = Analytics.Builder(context, "SEGMENT_WRITE_KEY_PLACEHOLDER")
            .trackApplicationLifecycleEvents()
            .recordScreenViews()
            .build()
        Analytics.setSingletonInstance(analytics)
    }

    override fun recordUserEvent(userEntity: UserEntity) {
        sendUserSegment(
            userEntity = userEntity
        )
    }

    private fun sendUserSegment(
        userEntity: UserEntity
    ) {
        // Identifies the user by the string form of id, attaching first name, last name and email
        // as traits; the null third argument passes no extra options.
        Analytics.with(context)
            .identify(
                userEntity.id.toString(),
                Traits()
                    .putFirstName(
                        userEntity.firstName
                    )
                    .putLastName(
                        userEntity.lastName
                    )
                    .putEmail(
                        userEntity.email
                    ),
                null
            )
    }
}
