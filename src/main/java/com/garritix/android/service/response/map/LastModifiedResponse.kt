/*
 * Wraps one timezone-aware timestamp, held as a threetenbp ZonedDateTime.
 */
package com.garritix.android.service.response.map

import org.threeten.bp.ZonedDateTime

data class LastModifiedResponse(
    val lastModified: ZonedDateTime
)
