package com.garritix.model.version

/**
 * AppVersion model is used to compare dot separated app version strings.
 */
data class AppVersion(
    private val versionString: String
) {

    /**
     * Determines if [this] version is smaller than the [version] passed in
     * @param version AppVersion
     */
    @Throws(WrongVersionFormatException::class)
    fun smallerThan(version: AppVersion): Boolean {
        // Segments are compared numerically left to right, and the first difference decides:
        // "1.10" is greater than "1.9".
        return compare(version) == ComparisonResult.ORDERED_ASCENDING
    }

    /**
     * Determines if [this] version is greater than the [version] passed in
     * @param version [AppVersion]
     */
    @Throws(WrongVersionFormatException::class)
    fun greaterThan(version: AppVersion): Boolean {
        return compare(version) == ComparisonResult.ORDERED_DESCENDING
    }

    /**
     * Determines if [this] version is the same as the [version] passed in
     * @param version [AppVersion]
     */
    @Throws(WrongVersionFormatException::class)
    fun equalThan(version: AppVersion): Boolean {
        return compare(version) == ComparisonResult.ORDERED_SAME
    }

    /**
     * Determines if [this] version is smaller than or equal to the [version] passed in
     * @param version [AppVersion]
     */
    @Throws(WrongVersionFormatException::class)
    fun smallerOrEqualThan(version: AppVersion): Boolean {
        return compare(version) != ComparisonResult.ORDERED_DESCENDING
    }

    /**
     * Determines if [this] version is equal to or greater than the [version] passed in
     * @param version [AppVersion]
     */
    @Throws(WrongVersionFormatException::class)
    fun equalOrGreaterThan(version: AppVersion): Boolean {
        return compare(version) != ComparisonResult.ORDERED_ASCENDING
    }

    /**
     * Parsing is lazy, so segments after the first difference are never read. "2.x" against "1.0"
     * returns descending without throwing.
     */
    @Throws(WrongVersionFormatException::class)
    private fun compare(version: AppVersion): ComparisonResult {
        val leftSequence = this.versionString.splitToSequence(".").iterator()
        val rightSequence = version.versionString.splitToSequence(".").iterator()

        while (leftSequence.hasNext()) {
            // When this version has more segments and all shared ones match, it is the greater
            // one: "1.2.0" is greater than "1.2".
            if (!rightSequence.hasNext())
                return ComparisonResult.ORDERED_DESCENDING

            // An empty segment, as in "1..2" or an empty string, does not parse and throws.
            val leftValue = leftSequence.next().toDoubleOrNull()
            val rightValue = rightSequence.next().toDoubleOrNull()

            if (leftValue == null || rightValue == null)
                throw WrongVersionFormatException()

            val result = compare(leftValue, rightValue)
            if (result != ComparisonResult.ORDERED_SAME) {
                return result
            }
        }

        // Extra segments on the right are never parsed, so "1" against "1.x" reports ascending
        // rather than throwing.
        return if (rightSequence.hasNext())
            ComparisonResult.ORDERED_ASCENDING
        else
            ComparisonResult.ORDERED_SAME
    }

    private fun compare(left: Double, right: Double): ComparisonResult {
        return if (left < right)
            ComparisonResult.ORDERED_ASCENDING
        else if (left > right)
            ComparisonResult.ORDERED_DESCENDING
        else
            ComparisonResult.ORDERED_SAME
    }

    /**
     * Inner class, so an instance can only be created through an AppVersion.
     */
    inner class WrongVersionFormatException : Exception(MESSAGE_WRONG_FORMAT)

    companion object {
        private const val MESSAGE_WRONG_FORMAT: String =
            "The version string contains a subversion that is not a string"
    }
}
