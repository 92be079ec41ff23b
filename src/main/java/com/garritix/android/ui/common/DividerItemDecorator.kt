package com.garritix.android.ui.common

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecorator(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * Draws a divider line below each item in the RecyclerView, except for the last item.
     *
     * @param canvas The Canvas to draw on.
     * @param parent The RecyclerView to draw decorations for.
     * @param state The current state of the RecyclerView.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Calculate the left and right boundaries of the divider line.
        val left = parent.paddingLeft
        // Children are assumed to fill the padded width; the divider spans that same horizontal
        // range.
        val right = parent.width - parent.paddingRight

        // Determine the number of children to iterate over.
        val childCount = parent.childCount - CHILDREN_COUNT_TO_REMOVE

        // Iterate over each child in the RecyclerView.
        for (i in 0..childCount) {
            // Get the child view.
            val child = parent.getChildAt(i)

            // Get the layout parameters for the child view.
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Calculate the top and bottom position of the divider.
            val top = child.bottom + params.bottomMargin
            // The divider sits below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val bottom = top + divider.intrinsicHeight

            // Set the bounds for the divider.
            divider.setBounds(left, top, right, bottom)

            // Draw the divider on the canvas.
            divider.draw(canvas)
        }
    }

    companion object {
        private const val CHILDREN_COUNT_TO_REMOVE = 2
    }

}
