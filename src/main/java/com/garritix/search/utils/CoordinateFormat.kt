/*
 * Classifies a free-text coordinate string by testing it against four anchored regular
 * expressions, one for each accepted notation. getCoordinateFormat checks the entries in
 * declaration order and returns the first whose pattern matches the whole input, or null when none
 * does.
 */
package com.garritix.search.utils

import kotlin.text.Regex
import kotlin.text.RegexOption

enum class CoordinateFormat(private val pattern: String) {
    DECIMAL_DEGREES(
        "^\\s*(-?\\d{1,2}(?:\\.\\d+)?|-?90(?:\\.0+)?)\\s*(?:,\\s*|\\s+)(-?\\d{1,3}(?:\\.\\d+)?|-?180(?:\\.0+)?)\\s*$"
    ),
    DECIMAL_DEGREES_CARDINAL(
        "^\\s*(\\d+)\\s*°\\s*(\\d+)\\s*'\\s*(\\d+(?:\\.\\d+)?)\\s*\"\\s*([NS])" +
                "\\s*(?:,\\s*|\\s+)" +
                "(\\d+)\\s*°\\s*(\\d+)\\s*'\\s*(\\d+(?:\\.\\d+)?)\\s*\"\\s*([EW])\\s*$"
    ),
    DECIMAL_DEGREES_CARDINAL_SIMPLE(
        "^\\s*(\\d+(?:\\.\\d+)?)\\s*°\\s*([NS])" +
                "\\s*(?:,\\s*|\\s+)" +
                "(\\d+(?:\\.\\d+)?)\\s*°\\s*([EW])\\s*$"
    ),
    DEGREES_MINUTES_SECONDS(
        "^\\s*(-?\\d+)\\s*°\\s*(\\d+)\\s*'\\s*(\\d+(?:\\.\\d+)?)\\s*\"" +
                "\\s*(?:,\\s*|\\s+)" +
                "(-?\\d+)\\s*°\\s*(\\d+)\\s*'\\s*(\\d+(?:\\.\\d+)?)\\s*\"\\s*$"
    );

    /**
     * Compiled once per constant on first use; IGNORE_CASE lets lowercase hemisphere letters such
     * as "n" or "w" match.
     */
    val regex: Regex by lazy { Regex(pattern, RegexOption.IGNORE_CASE) }

    fun matches(input: String): Boolean {
        return regex.matches(input)
    }

    companion object {
        fun getCoordinateFormat(input: String): CoordinateFormat? {
            return entries.firstOrNull { it.matches(input) }
        }
    }
}
