/*
 * Holds the style settings that AutoLabelingProperties refers to; every field is nullable and
 * defaults to null.
 */
package com.garritix.model.map.instance

data class AutoLabelingStyleProperties (
    val fontSize: Int? = null,
    val fontType: String? = null,
    val fontStyle: String? = null,
    val fontColor: String? = null,
    val textAnchor: String? = null,
    val uppercase: Boolean? = null
)
