/*
 * Shows the vertical scrollbar of a NestedScrollView only when its first child reaches below the
 * view's height, checked once after the next layout pass. The listener is kept in a single
 * file-level field shared by all calls, set when it is registered and cleared once it has run.
 */
package com.garritix.android.helper

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

private var scrollbarListener: ViewTreeObserver.OnGlobalLayoutListener? = null

/**
 * Abbreviation: NSV -> NestedScrollView
 */
fun NestedScrollView.showScrollbarIfWholeContentNotVisible() {
    scrollbarListener = createOnGlobalLayoutListener(this)
    viewTreeObserver.addOnGlobalLayoutListener(scrollbarListener)
}

private fun createOnGlobalLayoutListener(nsv: NestedScrollView): ViewTreeObserver.OnGlobalLayoutListener {
    return object : ViewTreeObserver.OnGlobalLayoutListener { override fun onGlobalLayout() {
        // True when the child's bottom edge fits inside the scroll view, e.g. bottom 800 in a view
        // 1000 high; the scrollbar is then disabled.
        val wholeContentAtLeastScreenSize = nsv.getChildAt(0).bottom <= nsv.height
        nsv.isVerticalScrollBarEnabled = !wholeContentAtLeastScreenSize
        if (!wholeContentAtLeastScreenSize) nsv.scrollBarFadeDuration = 0
        // Removing itself here makes the check run for one layout pass only.
        nsv.viewTreeObserver.removeOnGlobalLayoutListener(this)
        scrollbarListener = null
    } }
}
