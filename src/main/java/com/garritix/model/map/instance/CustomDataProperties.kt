/*
 * Holds three optional strings, status, thumbnail and xml, each defaulting to null.
 */
package com.garritix.model.map.instance

data class CustomDataProperties (
    val status: String? = null,
    val thumbnail: String? = null,
    val xml: String? = null
)
