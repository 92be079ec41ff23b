/*
 * Three map kinds, each tied to a fixed string exposed as its analytics name.
 */
package com.garritix.model.map.base

enum class MapType(val analyticsName: String) {
    HOME("discover"),
    EDIT("edit"),
    SHARED("share")
}
