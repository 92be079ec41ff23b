/*
 * Picks the default state by pointing at one of the state name constants.
 */
package com.garritix.android.helper.utils

object States {
    const val DEFAULT_STATE = StatesConstants.TEXAS
}
