/*
 * Pairs an id with mediaIndex as two non-null Ints, compared by value.
 */
package com.garritix.model.map.image

data class ToolInstancePhoto(val id: Int, val mediaIndex: Int)
