/*
 * Holds an optional list of label strings and optional style settings, both defaulting to null.
 */
package com.garritix.model.map.instance

data class AutoLabelingProperties (
    val labels: List<String>? = null,
    val style: AutoLabelingStyleProperties? = null
)
