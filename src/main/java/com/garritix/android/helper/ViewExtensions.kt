/*
 * Extension helpers for views, text views and fragment managers: they switch visibility, fade or
 * slide views with the animator from animate(), set or animate margins and padding given in dp,
 * commit single-step fragment transactions, draw a view into a bitmap and run work once after
 * layout. The fades work with the visibility setters: fadeIn shows the view at alpha 0 before
 * animating, and the fade-outs hide the view only when their animation ends. The margin helpers
 * that use a safe cast do nothing unless layoutParams are MarginLayoutParams.
 */
package com.garritix.android.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.garritix.android.helper.utils.DurationConstants

import org.threeten.bp.Duration

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.isGone(): Boolean {
    return this.visibility == View.GONE
}

fun View.isInvisible(): Boolean {
    return this.visibility == View.INVISIBLE
}

fun View.visibleIf(predicate: () -> Boolean) {
    if (predicate.invoke()) {
        visible()
    } else {
        gone()
    }
}

/**
 * Setting a ConstraintLayout Group's visibility is how the Group applies that visibility to the
 * views it references.
 */
fun Group.visibleIf(predicate: () -> Boolean) {
    if (predicate.invoke()) {
        visible()
    } else {
        gone()
    }
}

/**
 * A fade starts only from a settled alpha of exactly 0 or 1, so a view in mid-fade (alpha 0.4,
 * say) is left alone and repeated calls do not restart its animation.
 */
fun View.fadeIf(predicate: () -> Boolean) {
    if (predicate.invoke()) {
        if (alpha == 0.0f) fadeIn()
    } else {
        if (alpha == 1.0f) fadeOut()
    }
}

fun View.fadeOut(animationDuration: Duration = DurationConstants.DEFAULT_DURATION_TIME) {
    animate().alpha(0.0f)
        .setInterpolator(DecelerateInterpolator())
        .setDuration(animationDuration.toMillis())
        .withEndAction {
            // GONE frees the view's layout space, but alpha stays at 0, which is why fadeIn resets
            // alpha itself.
            gone()
        }
        .start()
}

fun View.fadeOutInvisible(animationDuration: Duration = DurationConstants.DEFAULT_DURATION_TIME) {
    animate().alpha(0.0f)
        .setInterpolator(DecelerateInterpolator())
        .setDuration(animationDuration.toMillis())
        .withEndAction {
            // Ends INVISIBLE instead of GONE, so the view keeps its place in the layout.
            invisible()
        }
        .start()
}

fun View.fadeIn(animationDuration: Duration = DurationConstants.DEFAULT_DURATION_TIME) {
    // Resetting alpha makes a view that is already visible at alpha 1 still fade over the full
    // range, and the view must be visible or the fade would not be drawn.
    alpha = 0.0f
    visible()
    animate().alpha(1.0f)
        .setInterpolator(DecelerateInterpolator())
        .setDuration(animationDuration.toMillis())
        .start()
}

fun View.slideDown(
    animationDuration: Duration = DurationConstants.DEFAULT_DURATION_TIME,
    onEnd: (() -> Unit)? = null
) {
    // translationYBy adds to the current offset, so slideDown then slideUp returns the view to
    // where it started, while two slideDowns move it by twice its height; the height is read at
    // call time.
    animate().translationYBy(height.toFloat())
        .setInterpolator(DecelerateInterpolator())
        .setDuration(animationDuration.toMillis())
        .withEndAction(onEnd?.let { Runnable(it) })
        .start()
}

fun View.slideUp(
    animationDuration: Duration = DurationConstants.DEFAULT_DURATION_TIME,
    onEnd: (() -> Unit)? = null
) {
    animate().translationYBy(-height.toFloat())
        .setInterpolator(DecelerateInterpolator())
        .setDuration(animationDuration.toMillis())
        .withEndAction(onEnd?.let { Runnable(it) })
        .start()
}

fun View.animateBottomMarginChange(
    duration: Long,
    endMargin: Float
) {
    // The animation changes this same params object on every frame.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val bottomMarginStart = params.bottomMargin
    val bottomMarginEnd = context.dpToPx(endMargin)
    val marginAnimation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            super.applyTransformation(interpolatedTime, t)
            // The end value is converted from dp but the start is already in pixels; from 0 px to
            // 48 px at interpolatedTime 0.5 this gives 24.
            params.bottomMargin = (bottomMarginStart +
                    (bottomMarginEnd - bottomMarginStart) * interpolatedTime).toInt()
            // Reassigning layoutParams makes the view lay out again, so each frame's margin is
            // applied.
            layoutParams = params
        }
    }
    marginAnimation.duration = duration
    startAnimation(marginAnimation)
}

fun View.addRipple() {
    val outValue = TypedValue()
    // Resolving references gives a drawable resource id, and the resulting background replaces any
    // existing one.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.editMargins(
    startMarginDp: Int? = null,
    topMarginDp: Int? = null,
    endMarginDp: Int? = null,
    bottomMarginDp: Int? = null
) {
    // A null argument keeps the current pixel margin; start and end are read from leftMargin and
    // rightMargin.
    val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val startMargin = startMarginDp?.let { context.dpToPx(it.toFloat()) } ?: layoutParams.leftMargin
    val topMargin = topMarginDp?.let { context.dpToPx(it.toFloat()) } ?: layoutParams.topMargin
    val endMargin = endMarginDp?.let { context.dpToPx(it.toFloat()) } ?: layoutParams.rightMargin
    val bottomMargin = bottomMarginDp?.let { context.dpToPx(it.toFloat()) } ?: layoutParams.bottomMargin
    layoutParams.setMargins(startMargin, topMargin, endMargin, bottomMargin)
}

fun View.editPadding(
    startPaddingDp: Int? = null,
    topPaddingDp: Int? = null,
    endPaddingDp: Int? = null,
    bottomPaddingDp: Int? = null
) {
    // A null argument keeps the view's current pixel padding on that side.
    val startPadding = startPaddingDp?.let { context.dpToPx(it.toFloat()) } ?: paddingStart
    val topPadding = topPaddingDp?.let { context.dpToPx(it.toFloat()) } ?: paddingTop
    val endPadding = endPaddingDp?.let { context.dpToPx(it.toFloat()) } ?: paddingEnd
    val bottomPadding = bottomPaddingDp?.let { context.dpToPx(it.toFloat()) } ?: paddingBottom
    setPadding(startPadding, topPadding, endPadding, bottomPadding)
}

fun TextView.clearText() {
    text = ""
}

fun FragmentManager.add(containerViewId: Int, fragment: Fragment?) {
    // A null fragment commits nothing, and commit() schedules the transaction instead of running
    // it at once.
    fragment?.let {
        beginTransaction()
            .add(containerViewId, fragment)
            .commit()
    }
}

fun FragmentManager.replace(containerViewId: Int, fragment: Fragment?) {
    fragment?.let {
        beginTransaction()
            .replace(containerViewId, fragment)
            .commit()
    }
}

fun FragmentManager.add(
    containerViewId: Int,
    fragment: Fragment?,
    tag: String
) {
    fragment?.let {
        beginTransaction()
            .add(containerViewId, fragment, tag)
            .commit()
    }
}

fun FragmentManager.replace(
    containerViewId: Int,
    fragment: Fragment?,
    tag: String
) {
    fragment?.let {
        beginTransaction()
            .replace(containerViewId, fragment, tag)
            .commit()
    }
}

fun FragmentManager.remove(fragment: Fragment?) {
    // A destroyed manager gets no transaction.
    if (isDestroyed == false)
        fragment?.let {
            beginTransaction()
                .remove(fragment)
                .commit()
        }
}

fun FragmentManager.removeByTag(tag: String) {
    // Does nothing when no fragment has this tag.
    findFragmentByTag(tag)?.let {
        beginTransaction()
            .remove(it)
            .commit()
    }
}

val TextView.content: String?
    get() = text?.toString()

fun View.generateSymbol(): Bitmap {
    // An UNSPECIFIED spec with size 0 lets the view take the size it wants, and laying it out at
    // the origin gives it those bounds before it is drawn.
    val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(measureSpec, measureSpec)
    layout(0, 0, measuredWidth, measuredHeight)

    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    // ARGB_8888 keeps alpha, so any area the view leaves unpainted stays clear.
    bitmap.eraseColor(Color.TRANSPARENT)

    draw(Canvas(bitmap))

    return bitmap
}

fun View.addTopMarginFromStatusBar(marginInDp: Float = 0f) {
    // The margin is set, not added to, so repeated calls do not add up; with marginInDp 0 it
    // equals the status bar height in pixels.
    this.context?.let { context ->
        val statusBarHeight = context.getStatusBarHeight()
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = statusBarHeight + context.dpToPx(marginInDp)
            this.layoutParams = params
        }
    }
}

fun View.removeTopMarginFromStatusBar() {
    this.context?.let { context ->
        context.getStatusBarHeight()
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = 0
            this.layoutParams = params
        }
    }
}

fun View.doOnceAfterLayout(action: () -> Unit) {
    // Each call registers its own listener, so calling twice runs the action twice.
    viewTreeObserver.addOnGlobalLayoutListener(createOnGlobalLayoutListener(action))
}

private fun View.createOnGlobalLayoutListener(action: () -> Unit) =
    object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The action runs on the first global layout, and then the listener removes itself so
            // later layout passes do not run it again.
            action.invoke()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

fun View.addSystemBarsPadding() {
    // With a null context both arguments are null, so the existing padding is kept; otherwise the
    // bar heights replace the top and bottom padding rather than being added to it.
    editPadding(
        topPaddingDp = context?.getStatusBarHeightInDp(),
        bottomPaddingDp = context?.getNavigationBarHeightInDp()
    )
}

fun View.addNavigationBarPadding() {
    // Only the bottom padding changes, and it is set to the navigation bar height.
    editPadding(
        bottomPaddingDp = context?.getNavigationBarHeightInDp()
    )
}
