/*
 * Holds optional styling for a label's text: only content is required, and every styling field
 * defaults to null.
 */
package com.garritix.model.map.instance

data class LabelingProperties (
    val background: String? = null,
    val baseZoom: Double? = null,
    val fontSize: Int? = null,
    val fontType: String? = null,
    val fontStyle: String? = null,
    val fontColor: String? = null,
    val uppercase: Boolean? = null,
    val content: String
)
