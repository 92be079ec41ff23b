/*
 * Extensions that return the icon URL of the first icon with a matching key, or null if none
 * match.
 */
package com.garritix.android.model.layer.mapright

fun List<OverlayInfoIcon>.findIconByKeyOrNull(key: String): String? =
    find { it.key == key }?.iconUrl

/**
 * List order decides the match, not the order of keys.
 */
fun List<OverlayInfoIcon>.findIconByKeysOrNull(keys: List<String>): String? =
    find { it.key in keys }?.iconUrl
