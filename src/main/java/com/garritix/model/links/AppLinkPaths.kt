/*
 * Immutable value holding two path strings and an unbranded flag that defaults to false.
 */
package com.garritix.model.links

data class AppLinkPaths(
    val toolbox: String,
    val slug: String,
    val isUnbranded: Boolean = false
)
