/*
 * Helpers that add or clear item decorations on a RecyclerView. They cover drawable dividers,
 * pixel spacing from dimension resources, and a divider under every visible child except the last.
 * Each add call appends another decoration, so repeated calls stack until removeItemDecorations
 * clears them.
 */
package com.garritix.android.helper

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.ui.common.SpaceItemDecoration

fun <T : RecyclerView> T.removeItemDecorations() {
    // Index 0 is removed repeatedly because the count shrinks after each removal, until none
    // remain.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

fun <T : RecyclerView> T.setSpacer(orientation: Int, @DrawableRes spacerResId: Int) {
    val divider = DividerItemDecoration(context, orientation)
    // If the context or drawable is null, the divider keeps DividerItemDecoration's default theme
    // drawable.
    context?.getCompatDrawable(spacerResId)?.let { drawable ->
        divider.setDrawable(drawable)
    }
    addItemDecoration(divider)
}

fun RecyclerView.setVerticalSpacer(@DimenRes dimensResId: Int) {
    // getDimensionPixelSize converts the dimension to whole pixels.
    val verticalSpacing = context.resources.getDimensionPixelSize(dimensResId)
    addItemDecoration(SpaceItemDecoration(verticalSpacing))
}

fun RecyclerView.setHorizontalSpacer(@DimenRes dimensResId: Int) {
    val horizontalSpacing = context.resources.getDimensionPixelSize(dimensResId)
    addItemDecoration(SpaceItemDecoration(horizontalSpacing, 0))
}

fun RecyclerView.addItemDecorationWithoutLastItem(@DrawableRes dividerResId: Int) {
    // Only linear layout managers get this divider. Any other layout manager, or none, makes the
    // call do nothing.
    if (layoutManager !is LinearLayoutManager) {
        return
    }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        private val divider: Drawable? = ContextCompat.getDrawable(context, dividerResId)

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val dividerLeft = parent.paddingLeft
            val dividerRight = parent.width - parent.paddingRight
            // Index of the second to last child; no divider is drawn below the last one
            val childCount = parent.childCount - 2
            // The inclusive range covers attached children only. With 5 visible children, i runs
            // 0..3 and draws four dividers. With one child the range 0..-1 is empty.
            for (i in 0..childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Each divider starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height, or 0 when the drawable failed to load.
                val dividerTop = child.bottom + params.bottomMargin
                val dividerBottom = dividerTop + (divider?.intrinsicHeight ?: 0)
                divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                divider?.draw(canvas)
            }
        }
    })
}
