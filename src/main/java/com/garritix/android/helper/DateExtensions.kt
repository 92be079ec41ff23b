package com.garritix.android.helper

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

private const val shortDateFormat = "MM/dd/yyyy"
private const val fullMonthDateFormat = "MMMM dd, yyyy"

fun Date?.toLocaleDate(): LocalDate {
    val date = Calendar.getInstance(TimeZone.getDefault()).also {
        // The fields are read in the device's default time zone, so the same instant can give
        // different dates in different zones.
        // A null date keeps the calendar's current time.
        this?.let { d -> it.time = d }
    }
    return LocalDate.of(
        date[Calendar.YEAR],
        date[Calendar.MONTH] + 1,
        date[Calendar.DAY_OF_MONTH]
    )
}

fun ZonedDateTime.toFullMonthDate(): String {
    val formatter = DateTimeFormatter.ofPattern(fullMonthDateFormat)
    return this.format(formatter)
}

fun ZonedDateTime.toShortDate(): String {
    val formatter = DateTimeFormatter.ofPattern(shortDateFormat)
    return this.format(formatter)
}
