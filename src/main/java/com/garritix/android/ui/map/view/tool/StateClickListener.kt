/*
 * Callback a list row uses to report that a State was tapped.
 */
package com.garritix.android.ui.map.view.tool

interface StateClickListener {
    fun onStateClicked(item: State)
}
