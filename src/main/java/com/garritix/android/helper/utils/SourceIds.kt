/*
 * Holds fixed map source identifiers, plus a hyphen-ended prefix string for geo-reference sources.
 */
package com.garritix.android.helper.utils

object SourceIds {

    const val AUTO_LABELS_SOURCE_IDENTIFIER = "auto_labels_source"

    const val GEO_REFERENCE_SOURCE_PREFIX = "geo-reference-"

    const val TEMPORAL_ELEMENTS_IDENTIFIER = "temporal_elements"
}
