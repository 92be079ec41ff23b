/*
 * Holds the names of ten states as plain strings, with normal spacing and capitalisation, as in
 * New York.
 */
package com.garritix.android.helper.utils

object StatesConstants {
    const val ARIZONA = "Arizona"
    const val CALIFORNIA = "California"
    const val COLORADO = "Colorado"
    const val IDAHO = "Idaho"
    const val KENTUCKY = "Kentucky"
    const val MISSOURI = "Missouri"
    const val MONTANA = "Montana"
    const val NEVADA = "Nevada"
    const val NEW_YORK = "New York"
    const val TEXAS = "Texas"
}
