/*
 * Switches a RecyclerView's grid column count to fit its measured width. The grid layout manager
 * starts with one span, and on each measure pass the span count is recomputed from the column
 * width.
 */
package com.garritix.android.ui.components.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * This RecyclerView will dynamically calculate the number of columns that it will display based on
 * the column width given through the "android:columnWidth" attribute.
 */
class AutoFitGridRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {
    private var columnWidth = -1
    private var manager: GridLayoutManager? = null

    init {
        initialization(context, attrs)
    }

    private fun initialization(context: Context, attrs: AttributeSet) {
        try {
            val attrsArray = intArrayOf(android.R.attr.columnWidth)
            val array = context.obtainStyledAttributes(attrs, attrsArray)

            // Gives -1 when the attribute is absent, and then onMeasure keeps one column.
            columnWidth = array.getDimensionPixelSize(0, -1)
            array.recycle()

            manager = GridLayoutManager(context, 1)

            layoutManager = manager
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Span count is the measured width divided by columnWidth, floored to at least 1: 1080 px over
     * 300 px gives 3, while 200 px gives 1.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)

        try {
            if (columnWidth > 0) {
                val spanCount = max(1, measuredWidth / columnWidth)

                manager?.spanCount = spanCount
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
