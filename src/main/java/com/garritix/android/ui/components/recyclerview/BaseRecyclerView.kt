/*
 * Lets a RecyclerView ignore touches and scrolling while areInteractionsEnabled is false, using an
 * item touch listener that is checked on each touch.
 */
package com.garritix.android.ui.components.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class BaseRecyclerView(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0,
    areInteractionsEnabled: Boolean = true
) : RecyclerView(context, attrs, defaultStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    init {
        addOnItemTouchListener(object : SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Intercepting passes the gesture to this listener's empty handler instead of the
                // children. The qualified name reads the property, not the constructor argument,
                // so later changes take effect.
                return !this@BaseRecyclerView.areInteractionsEnabled
            }
        })
    }

    var areInteractionsEnabled: Boolean = areInteractionsEnabled
}
