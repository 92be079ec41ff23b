/*
 * Three-way ordering result; ascending means the receiver version is smaller.
 */
package com.garritix.model.version

enum class ComparisonResult {
    ORDERED_ASCENDING,
    ORDERED_SAME,
    ORDERED_DESCENDING
}
