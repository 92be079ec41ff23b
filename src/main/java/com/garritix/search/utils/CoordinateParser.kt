/*
 * Recognizes, parses and reformats latitude/longitude text in the formats of CoordinateFormat.
 * parse tries each format in enum order. When a format's matches() accepts the input, its regex
 * groups are read through the GroupIndices tables and a per-format helper turns them into signed
 * decimal degrees. The result is range checked and returned as a LandIdPoint built longitude
 * first. A format that matches but fails to convert yields null, and parse moves on to the next
 * format, while formatCoordinate walks the same order but only rearranges the matched text.
 */
package com.garritix.search.utils

import com.garritix.model.map.geometry.LandIdPoint
import java.util.Locale
import timber.log.Timber

/**
 * Utility object for parsing and formatting geographic coordinates.
 *
 * Supports the coordinate formats listed in [CoordinateFormat], for example:
 * - Decimal degrees: "42.8698, -71.3112"
 * - Decimal degrees with cardinal directions
 * - Degrees, minutes, seconds: "42°52'11.28\" N, 71°18'40.32\" W"
 *
 * Provides validation, parsing, and formatting capabilities for coordinate strings.
 */
object CoordinateParser {
    // Coordinate range constants
    private const val MIN_LATITUDE_DEGREES = -90
    private const val MAX_LATITUDE_DEGREES = 90
    private const val MIN_LONGITUDE_DEGREES = -180
    private const val MAX_LONGITUDE_DEGREES = 180
    private const val MINUTES_IN_DEGREE = 60
    private const val SECONDS_IN_MINUTE = 60
    /**
     * 3600; it turns seconds straight into degrees, e.g. 11.28 / 3600 = 0.003133.
     */
    private const val SECONDS_IN_DEGREE = MINUTES_IN_DEGREE * SECONDS_IN_MINUTE

    // Direction constants
    private const val DIRECTION_NORTH = "N"
    private const val DIRECTION_SOUTH = "S"
    private const val DIRECTION_EAST = "E"
    private const val DIRECTION_WEST = "W"
    
    // Multiplier constants
    private const val NEGATIVE_MULTIPLIER = -1
    private const val POSITIVE_MULTIPLIER = 1

    /**
     * Checks if the input string appears to be coordinates in any supported format.
     */
    fun isCoordinate(input: String): Boolean {
        // The fallback regex makes this looser than parse: any degree sign, apostrophe or double
        // quote, or a decimal followed by a direction letter in either case such as "12.5 n",
        // returns true, so true does not mean parse will return a point.
        return CoordinateFormat.entries.any { it.matches(input) } ||
                input.contains(Regex("[°'\"]|\\d+\\.\\d+\\s*°?\\s*[NSEW]", RegexOption.IGNORE_CASE))
    }

    /**
     * Parses a coordinate string into a [LandIdPoint].
     *
     * @param input The coordinate string to parse
     * @return LandIdPoint (GeoJSON Point: lng, lat decimal degrees) or null if parsing fails
     */
    fun parse(input: String): LandIdPoint? {
        // firstNotNullOfOrNull stops at the first non-null point, so a format whose pattern
        // matches but whose values fail conversion or range checks falls through to the next
        // format instead of ending the search.
        return CoordinateFormat.entries.firstNotNullOfOrNull { format ->
            if (format.matches(input)) {
                parseFormat(input, format)
            } else {
                null
            }
        }
    }

    /**
     * Parses a coordinate string according to a specific format.
     * Returns LandIdPoint in GeoJSON (lng, lat decimal degrees).
     */
    private fun parseFormat(input: String, format: CoordinateFormat): LandIdPoint? {
        // matches() and find() are separate calls; a find miss is treated as a failed parse.
        val matchResult = format.regex.find(input) ?: return null

        // The when is exhaustive over the enum, so a new CoordinateFormat entry needs a branch
        // here and in formatMatchedCoordinate.
        return when (format) {
            CoordinateFormat.DECIMAL_DEGREES -> parseDecimalDegrees(matchResult)
            CoordinateFormat.DECIMAL_DEGREES_CARDINAL -> parseDecimalDegreesCardinal(matchResult)
            CoordinateFormat.DECIMAL_DEGREES_CARDINAL_SIMPLE -> parseDecimalDegreesCardinalSimple(matchResult)
            CoordinateFormat.DEGREES_MINUTES_SECONDS -> parseDegreesMinutesSeconds(matchResult)
        }
    }

    /**
     * Converts from input (lat, lon) to GeoJSON (lng, lat). Latitude is the first group, longitude the second.
     */
    private fun parseDecimalDegrees(matchResult: MatchResult): LandIdPoint? {
        return try {
            val latitude = matchResult.groupValues[GroupIndices.DecimalDegrees.LATITUDE].toDouble()
            val longitude = matchResult.groupValues[GroupIndices.DecimalDegrees.LONGITUDE].toDouble()
            if (isValidCoordinateRange(latitude, longitude)) {
                // Arguments go longitude first: latitude 42.8698 and longitude -71.3112 give
                // fromLngLat(-71.3112, 42.8698).
                LandIdPoint.fromLngLat(longitude, latitude)
            } else null
        } catch (e: Exception) {
            Timber.e("unable to parse decimal degrees: $e")
            null
        }
    }

    /**
     * Reads a decimal latitude and longitude, each with a direction letter, and applies the
     * hemisphere sign; e.g. 33.5 with "s" and 70.6 with "W" give -33.5 and -70.6.
     */
    private fun parseDecimalDegreesCardinalSimple(matchResult: MatchResult): LandIdPoint? {
        return try {
            val values = matchResult.groupValues
            var latitude = values[GroupIndices.DecimalDegreesCardinalSimple.LATITUDE].toDoubleOrNull() ?: return null
            // Locale.ROOT makes uppercasing independent of the device language, so "s" compares
            // equal to DIRECTION_SOUTH.
            val latDirection = values[GroupIndices.DecimalDegreesCardinalSimple.LAT_DIRECTION].uppercase(Locale.ROOT)
            var longitude = values[GroupIndices.DecimalDegreesCardinalSimple.LONGITUDE].toDoubleOrNull() ?: return null
            val lonDirection = values[GroupIndices.DecimalDegreesCardinalSimple.LON_DIRECTION].uppercase(Locale.ROOT)

            // Validate ranges
            if (latitude > MAX_LATITUDE_DEGREES || longitude > MAX_LONGITUDE_DEGREES) return null

            // Apply direction multipliers
            when (latDirection) {
                // N and E multiply by 1 and change nothing; any other letter falls through both
                // branches and leaves the value unsigned.
                DIRECTION_SOUTH -> latitude *= NEGATIVE_MULTIPLIER
                DIRECTION_NORTH -> latitude *= POSITIVE_MULTIPLIER
            }
            when (lonDirection) {
                DIRECTION_WEST -> longitude *= NEGATIVE_MULTIPLIER
                DIRECTION_EAST -> longitude *= POSITIVE_MULTIPLIER
            }

            if (isValidCoordinateRange(latitude, longitude)) {
                LandIdPoint.fromLngLat(longitude, latitude)
            } else null
        } catch (e: Exception) {
            Timber.e("unable to parse simple cardinal format: $e")
            null
        }
    }

    /**
     * Degrees, minutes and seconds with direction letters: extract eight groups, check each part's
     * limits, fold them into signed decimal degrees, then range check.
     */
    private fun parseDecimalDegreesCardinal(matchResult: MatchResult): LandIdPoint? {
        return try {
            val components = extractCardinalCoordinateComponents(matchResult.groupValues) ?: return null

            if (!areCardinalComponentsValid(components)) {
                return null
            }

            val coordinates = calculateCardinalCoordinates(components)
            val (latitude, longitude) = coordinates

            if (isValidCoordinateRange(latitude, longitude)) {
                LandIdPoint.fromLngLat(longitude, latitude)
            } else null
        } catch (e: Exception) {
            Timber.e("unable to parse cardinal format: $e")
            null
        }
    }

    private data class CardinalCoordinateComponents(
        val latDeg: Double, val latMin: Double, val latSec: Double, val latDir: String,
        val lonDeg: Double, val lonMin: Double, val lonSec: Double, val lonDir: String
    )

    private fun extractCardinalCoordinateComponents(
        groups: List<String>,
    ): CardinalCoordinateComponents? {
        /**
         * Each ?: return null exits extractCardinalCoordinateComponents itself, so one unparsable
         * number makes the whole result null.
         */
        return CardinalCoordinateComponents(
            latDeg = groups[GroupIndices.DecimalDegreesCardinal.LAT_DEGREES].toDoubleOrNull() ?: return null,
            latMin = groups[GroupIndices.DecimalDegreesCardinal.LAT_MINUTES].toDoubleOrNull() ?: return null,
            latSec = groups[GroupIndices.DecimalDegreesCardinal.LAT_SECONDS].toDoubleOrNull() ?: return null,
            latDir = groups[GroupIndices.DecimalDegreesCardinal.LAT_DIRECTION].uppercase(Locale.ROOT),
            lonDeg = groups[GroupIndices.DecimalDegreesCardinal.LON_DEGREES].toDoubleOrNull() ?: return null,
            lonMin = groups[GroupIndices.DecimalDegreesCardinal.LON_MINUTES].toDoubleOrNull() ?: return null,
            lonSec = groups[GroupIndices.DecimalDegreesCardinal.LON_SECONDS].toDoubleOrNull() ?: return null,
            lonDir = groups[GroupIndices.DecimalDegreesCardinal.LON_DIRECTION].uppercase(Locale.ROOT)
        )
    }

    /**
     * Minutes and seconds must be strictly below 60, so 60 minutes or 60.0 seconds is rejected
     * rather than carried over; degrees may equal the limit, e.g. 90.
     */
    private fun areCardinalComponentsValid(components: CardinalCoordinateComponents): Boolean {
        val latValid = components.latDeg <= MAX_LATITUDE_DEGREES &&
                components.latMin < MINUTES_IN_DEGREE &&
                components.latSec < SECONDS_IN_MINUTE
        val lonValid = components.lonDeg <= MAX_LONGITUDE_DEGREES &&
                components.lonMin < MINUTES_IN_DEGREE &&
                components.lonSec < SECONDS_IN_MINUTE
        return latValid && lonValid
    }

    private fun calculateCardinalCoordinates(components: CardinalCoordinateComponents): Pair<Double, Double> {
        // Worked example: 42, 52, 11.28 gives 42 + 0.866667 + 0.003133 = 42.8698; 71, 18, 40.32
        // gives 71.3112, which W turns into -71.3112.
        var latitude = components.latDeg + components.latMin / MINUTES_IN_DEGREE + components.latSec / SECONDS_IN_DEGREE
        var longitude = components.lonDeg + components.lonMin / MINUTES_IN_DEGREE + components.lonSec / SECONDS_IN_DEGREE

        // Apply hemisphere corrections
        when (components.latDir) {
            DIRECTION_SOUTH -> latitude *= NEGATIVE_MULTIPLIER
            DIRECTION_NORTH -> latitude *= POSITIVE_MULTIPLIER
        }
        when (components.lonDir) {
            DIRECTION_WEST -> longitude *= NEGATIVE_MULTIPLIER
            DIRECTION_EAST -> longitude *= POSITIVE_MULTIPLIER
        }

        return Pair(latitude, longitude)
    }

    /**
     * Converts from input (lat, lon) to GeoJSON LandIdPoint (lng, lat). Uses [DMSCoordinateComponents] for parsing.
     */
    private fun parseDegreesMinutesSeconds(matchResult: MatchResult): LandIdPoint? {
        // Steps run in order: extraction, minute and second limits, degree sign and magnitude,
        // then the combined value; any null ends the parse with null.
        return try {
            val components = extractDMSCoordinateComponents(matchResult.groupValues) ?: return null
            if (!isDMSinRange(components)) return null
            val sign = dmsDegreeValues(components) ?: return null
            val (latitude, longitude) = calculateDMSCoordinates(components, sign)
            if (isValidCoordinateRange(latitude, longitude)) {
                LandIdPoint.fromLngLat(longitude, latitude)
            } else null
        } catch (e: Exception) {
            Timber.e("unable to parse DMS format $e")
            null
        }
    }

    /**
     * Degrees stay as text so the minus sign survives a zero degree value; minutes are read with
     * toIntOrNull, so "30.5" fails extraction.
     */
    private data class DMSCoordinateComponents(
        val latDeg: String, val latMin: Int, val latSec: Double,
        val lonDeg: String, val lonMin: Int, val lonSec: Double
    )

    /**
     * Sign and magnitude are split so the sign applies to the whole degrees plus minutes plus
     * seconds sum, not only to the degrees.
     */
    private data class DMSDegreeValues(
        val latSign: Int, val latDegAbs: Double, val lonSign: Int, val lonDegAbs: Double
    )

    private fun extractDMSCoordinateComponents(
        groups: List<String>
    ): DMSCoordinateComponents? {
        val latDegrees = groups[GroupIndices.DMS.LAT_DEGREES]
        val latMinutes = groups[GroupIndices.DMS.LAT_MINUTES].toIntOrNull() ?: return null
        val latSeconds = groups[GroupIndices.DMS.LAT_SECONDS].toDoubleOrNull() ?: return null
        val lonDegrees = groups[GroupIndices.DMS.LON_DEGREES]
        val lonMinutes = groups[GroupIndices.DMS.LON_MINUTES].toIntOrNull() ?: return null
        val lonSeconds = groups[GroupIndices.DMS.LON_SECONDS].toDoubleOrNull() ?: return null

        return DMSCoordinateComponents(latDegrees, latMinutes, latSeconds, lonDegrees, lonMinutes, lonSeconds)
    }

    private fun isDMSinRange(components: DMSCoordinateComponents): Boolean {
        return components.latMin < MINUTES_IN_DEGREE &&
                components.latSec < SECONDS_IN_MINUTE &&
                components.lonMin < MINUTES_IN_DEGREE &&
                components.lonSec < SECONDS_IN_MINUTE
    }

    private fun dmsDegreeValues(components: DMSCoordinateComponents): DMSDegreeValues? {
        // The sign comes from the text, not the number: "-0", 30, 0 yields latSign -1 and latitude
        // -0.5, where a numeric zero would lose the sign once minutes were added.
        val latSign = if (components.latDeg.startsWith("-")) NEGATIVE_MULTIPLIER else POSITIVE_MULTIPLIER
        val lonSign = if (components.lonDeg.startsWith("-")) NEGATIVE_MULTIPLIER else POSITIVE_MULTIPLIER
        // replace removes every hyphen, not only a leading one, before the magnitude is parsed.
        val latDegAbs = components.latDeg.replace("-", "").toDoubleOrNull() ?: return null
        val lonDegAbs = components.lonDeg.replace("-", "").toDoubleOrNull() ?: return null
        // Limits are inclusive, so 90 and 180 pass; the summed value is checked again later, which
        // rejects 90° 30' 0".
        if (latDegAbs > MAX_LATITUDE_DEGREES || lonDegAbs > MAX_LONGITUDE_DEGREES) return null
        return DMSDegreeValues(latSign, latDegAbs, lonSign, lonDegAbs)
    }

    private fun calculateDMSCoordinates(
        components: DMSCoordinateComponents,
        degreeValues: DMSDegreeValues
    ): Pair<Double, Double> {
        // Minutes are an Int, so dividing by 60.0 keeps floating-point division. Example: "-33",
        // 27, 0 gives -1 * (33 + 0.45 + 0) = -33.45.
        val latitude = degreeValues.latSign * (degreeValues.latDegAbs +
                components.latMin / 60.0 +
                components.latSec / SECONDS_IN_DEGREE)

        val longitude = degreeValues.lonSign * (degreeValues.lonDegAbs +
                components.lonMin / 60.0 +
                components.lonSec / SECONDS_IN_DEGREE)

        return Pair(latitude, longitude)
    }

    /**
     * Formats a coordinate string for display.
     * Input that already contains a comma is only trimmed.
     * Decimal degrees become "lat, lng"; degrees-minutes-seconds become "D° M' S\", D° M' S\"".
     *
     * @param input The coordinate string to format
     * @return Formatted coordinate string or original string if not a coordinate
     */
    fun formatCoordinate(input: String): String {
        // Any comma short-circuits, so comma-separated text comes back trimmed without being
        // checked as a coordinate; the comma the formatters insert is only ever added to
        // comma-free input.
        if (input.contains(",")) return input.trim() // It's already formatted

        // The first format whose matches() accepts the input decides the output; no range checks
        // are made, so out-of-range values are reformatted as given.
        for (format in CoordinateFormat.entries) {
            if (format.matches(input)) {
                val matchResult = format.regex.find(input) ?: return input.trim()
                return formatMatchedCoordinate(format, matchResult)
            }
        }

        // Unmatched input comes back unchanged and untrimmed, unlike the earlier returns.
        return input
    }

    private fun formatMatchedCoordinate(format: CoordinateFormat, matchResult: MatchResult): String {
        return when (format) {
            CoordinateFormat.DECIMAL_DEGREES -> formatDecimalDegrees(matchResult)
            // Both cardinal forms return only the matched substring, trimmed, so text outside the
            // match is dropped.
            CoordinateFormat.DECIMAL_DEGREES_CARDINAL -> matchResult.value.trim()
            CoordinateFormat.DECIMAL_DEGREES_CARDINAL_SIMPLE -> matchResult.value.trim()
            CoordinateFormat.DEGREES_MINUTES_SECONDS -> formatDMS(matchResult)
        }
    }

    private fun formatDecimalDegrees(matchResult: MatchResult): String {
        // Joins the two groups as "lat, lng", e.g. "42.8698" and "-71.3112" become "42.8698,
        // -71.3112".
        return "${matchResult.groupValues[GroupIndices.DecimalDegrees.LATITUDE].trim()}, ${matchResult.groupValues[GroupIndices.DecimalDegrees.LONGITUDE].trim()}"
    }

    private fun formatDMS(matchResult: MatchResult): String {
        val values = matchResult.groupValues

        // Raw group text is used, so signs and decimals stay as typed: 42, 52, 11.28 become 42°
        // 52' 11.28".
        val latPart = buildDMSPart(
            values[GroupIndices.DMS.LAT_DEGREES],
            values[GroupIndices.DMS.LAT_MINUTES],
            values[GroupIndices.DMS.LAT_SECONDS]
        )
        val lonPart = buildDMSPart(
            values[GroupIndices.DMS.LON_DEGREES],
            values[GroupIndices.DMS.LON_MINUTES],
            values[GroupIndices.DMS.LON_SECONDS]
        )

        return "$latPart, $lonPart"
    }

    /** Builds a single DMS coordinate part string. */
    private fun buildDMSPart(degrees: String, minutes: String, seconds: String): String {
        return "${degrees}° ${minutes}' ${seconds}\""
    }

    /**
     * Checks if the given latitude and longitude values are within valid ranges.
     * Latitude: -90 to 90 degrees
     * Longitude: -180 to 180 degrees
     * 
     * @param latitude The latitude value to validate
     * @param longitude The longitude value to validate
     * @return True if both values are within valid ranges, false otherwise
     */
    private fun isValidCoordinateRange(latitude: Double, longitude: Double): Boolean {
        // Bounds are inclusive; NaN fails every comparison and is rejected.
        return latitude >= MIN_LATITUDE_DEGREES && latitude <= MAX_LATITUDE_DEGREES &&
               longitude >= MIN_LONGITUDE_DEGREES && longitude <= MAX_LONGITUDE_DEGREES
    }
    
    /**
     * Capture-group positions for each CoordinateFormat regex; they start at 1 because group 0 is
     * the whole match, and must stay in step with those patterns or the parsers read the wrong
     * parts.
     */
    private object GroupIndices {
        object DecimalDegreesCardinalSimple {
            const val LATITUDE = 1
            const val LAT_DIRECTION = 2
            const val LONGITUDE = 3
            const val LON_DIRECTION = 4
        }

        object DecimalDegreesCardinal {
            const val LAT_DEGREES = 1
            const val LAT_MINUTES = 2
            const val LAT_SECONDS = 3
            const val LAT_DIRECTION = 4
            const val LON_DEGREES = 5
            const val LON_MINUTES = 6
            const val LON_SECONDS = 7
            const val LON_DIRECTION = 8
        }

        object DecimalDegrees {
            const val LATITUDE = 1
            const val LONGITUDE = 2
        }

        object DMS {
            const val LAT_DEGREES = 1
            const val LAT_MINUTES = 2
            const val LAT_SECONDS = 3
            const val LON_DEGREES = 4
            const val LON_MINUTES = 5
            const val LON_SECONDS = 6
        }
    }
}
