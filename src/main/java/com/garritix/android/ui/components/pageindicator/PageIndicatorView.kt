/*
 * Draws a row of short line views as a page indicator, one per page, and animates the line of the
 * selected page wider than the rest. setupViewPager or setNonAdapterIndicators rebuilds the row
 * and selects a page, and once a ViewPager is attached its onPageSelected calls drive selectPage.
 * Line sizes and drawables are read from XML attributes in the init block and are shared by every
 * line that createLineView makes. Only one expand and one collapse animation run at a time,
 * because each new one ends the one before.
 */
package com.garritix.android.ui.components.pageindicator

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garritix.android.R
import timber.log.Timber

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), ViewPager.OnPageChangeListener {
    /**
     * Holds the row of line views; it is replaced, not reused, each time the indicators are
     * rebuilt.
     */
    private var linesLayout: LinearLayout? = null
    private var viewPager: ViewPager? = null
    private var adapter: PagerAdapter? = null
    private var expandAnimator: ValueAnimator? = null
    private var collapseAnimator: ValueAnimator? = null

    /**
     * Index of the widened line, or -1 before any page has been chosen; assigning it directly does
     * not change any view.
     */
    var selectedPosition = PAGER_INVALID_POSITION

    private var lineWidth: Int = 0
    private var lineHeight: Int = 0
    private var lineWidthSelected: Int = 0
    private var lineMargin: Int = 0
    private var lineWidthWithMargin: Int = 0
    private var lineWidthSelectedWithMargin: Int = 0
    private var selectedLineDrawableResource: Int = 0
    private var unselectedLineDrawableResource: Int = 0

    /**
     * Throws NullPointerException when the pager has no adapter, and builds one line per adapter
     * page.
     */
    fun setupViewPager(viewPager: ViewPager, selectedPosition: Int = PAGER_INITIAL_POSITION) {
        this.viewPager = viewPager
        val viewPagerAdapter = viewPager.adapter
        adapter = viewPagerAdapter ?: throw NullPointerException(ERROR_ADAPTER_MESSAGE)

        removeAllViews()

        initIndicatorLines(viewPagerAdapter?.count ?: PAGER_INITIAL_POSITION)
        selectPage(selectedPosition)

        // Removing the listener first means that calling this twice with the same pager still
        // leaves only one registration.
        viewPager.removeOnPageChangeListener(this)
        viewPager.addOnPageChangeListener(this)
    }

    /**
     * Builds indicators for a fixed count when there is no pager, so later changes only happen
     * through explicit selectPage calls.
     */
    fun setNonAdapterIndicators(
        indicatorsCount: Int,
        selectedPosition: Int = PAGER_INITIAL_POSITION
    ) {
        removeAllViews()
        initIndicatorLines(indicatorsCount)
        selectPage(selectedPosition)
    }

    /**
     * Each line is added to a fresh LinearLayout, which is then placed in this view; a count of
     * zero or less leaves it empty.
     */
    private fun initIndicatorLines(indicatorsCount: Int) {
        linesLayout = LinearLayout(context)
        linesLayout?.setVerticalGravity(Gravity.NO_GRAVITY)
        for (i in PAGER_INITIAL_POSITION until indicatorsCount) {
            linesLayout?.addView(createLineView())
        }
        addView(linesLayout)
    }

    private fun createLineView(): View {
        val lineView = View(context)
        lineView.setBackgroundResource(unselectedLineDrawableResource)
        val lineLayoutParams = LinearLayout.LayoutParams(lineWidth, lineHeight)
        lineLayoutParams.leftMargin = lineMargin
        lineLayoutParams.rightMargin = lineMargin
        lineView.layoutParams = lineLayoutParams
        return lineView
    }

    /**
     * Narrows the previous line, then widens the one at position.
     */
    fun selectPage(position: Int) {
        linesLayout?.let {
            try {
                if (selectedPosition != PAGER_INVALID_POSITION) {
                    val previousView = it.getChildAt(selectedPosition)
                    collapseView(previousView)
                }

                selectedPosition = position
                val selectedView = it.getChildAt(position)
                expandView(selectedView)
            } catch (e: NullPointerException) {
                Timber.e("$ERROR_POSITION_MESSAGE$selectedPosition")
                selectedPosition = 0

                // With zero pages there is no first line either, and nothing is widened.
                it.getChildAt(0)?.let(::expandView)
            }
        }
    }

    /**
     * Sets the selected drawable at once, then animates the width from lineWidth to
     * lineWidthSelected.
     */
    private fun expandView(selectedView: View) {
        selectedView.setBackgroundResource(selectedLineDrawableResource)
        // Jumps any running expansion to its end width first, so an earlier line does not stop
        // halfway.
        expandAnimator?.end()
        expandAnimator = ValueAnimator.ofObject(
            IntEvaluator(),
            lineWidth,
            lineWidthSelected
        )
        expandAnimator?.interpolator = DecelerateInterpolator()
        // Layout params are assigned back on every frame so that the new width triggers a
        // relayout.
        expandAnimator?.addUpdateListener {
            val params = selectedView.layoutParams as? LinearLayout.LayoutParams
            if (params != null) {
                params.width = it.animatedValue as Int
                selectedView.layoutParams = params
            }
        }
        expandAnimator?.duration = COLLAPSE_ANIMATION_DURATION
        expandAnimator?.start()
    }

    /**
     * The reverse of expandView: it restores the unselected drawable and animates the width from
     * lineWidthSelected back to lineWidth.
     */
    private fun collapseView(selectedView: View) {
        selectedView.setBackgroundResource(unselectedLineDrawableResource)
        collapseAnimator?.end()
        collapseAnimator = ValueAnimator.ofObject(
            IntEvaluator(),
            lineWidthSelected,
            lineWidth
        )
        collapseAnimator?.interpolator = DecelerateInterpolator()
        collapseAnimator?.addUpdateListener {
            val params = selectedView.layoutParams as LinearLayout.LayoutParams
            params.width = it.animatedValue as Int
            selectedView.layoutParams = params
        }
        collapseAnimator?.duration = EXPAND_ANIMATION_DURATION
        collapseAnimator?.start()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Not implementing since we are only interested in position change
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Not implementing since we are only interested in position change
    }

    override fun onPageSelected(position: Int) {
        selectPage(position)
    }

    /**
     * Converts density-independent pixels to pixels; at density 2, for example, the 16 dp default
     * gives 32 px.
     */
    private fun dpToPx(dp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        )
    }

    companion object {
        private const val EXPAND_ANIMATION_DURATION = 500L
        private const val COLLAPSE_ANIMATION_DURATION = 200L

        private const val ERROR_ADAPTER_MESSAGE = "ViewPager's adapter cannot be null."
        private const val ERROR_POSITION_MESSAGE = "Error getting child at position: "

        private const val PAGER_INVALID_POSITION = -1
        private const val PAGER_INITIAL_POSITION = 0
        private const val MARGIN_MULTIPLIER = 2

        private const val DEFAULT_LINE_WIDTH = 16
        private const val DEFAULT_LINE_HEIGHT = 6
        private const val DEFAULT_LINE_SELECTED_WIDTH = 32
        private const val DEFAULT_LINE_MARGIN = 4
    }

    /**
     * This block comes after the property declarations, so their zero initialisers run first and
     * the attribute values read here are not overwritten.
     */
    init {
        setClipChildren(false)
        setClipToPadding(false)
        isClickable = true

        // Dimensions come back in pixels; with no attribute set, the defaults are 16, 6, 32 and 4
        // dp for width, height, selected width and margin.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView)
        try {
            lineWidth = typedArray.getDimension(
                R.styleable.PageIndicatorView_pi_lineWidth,
                dpToPx(DEFAULT_LINE_WIDTH)
            ).toInt()
            lineHeight = typedArray.getDimension(
                R.styleable.PageIndicatorView_pi_lineHeight,
                dpToPx(DEFAULT_LINE_HEIGHT)
            ).toInt()
            lineWidthSelected = typedArray.getDimension(
                R.styleable.PageIndicatorView_pi_lineWidthSelected,
                dpToPx(DEFAULT_LINE_SELECTED_WIDTH)
            ).toInt()
            lineMargin = typedArray.getDimension(
                R.styleable.PageIndicatorView_pi_lineMargin,
                dpToPx(DEFAULT_LINE_MARGIN)
            ).toInt()
            lineWidthWithMargin = lineWidth + lineMargin * MARGIN_MULTIPLIER
            lineWidthSelectedWithMargin = lineWidthSelected + lineMargin * MARGIN_MULTIPLIER
            selectedLineDrawableResource = typedArray.getResourceId(
                R.styleable.PageIndicatorView_pi_selectedLineDrawable,
                R.drawable.page_indicator_rounded_line_selected
            )
            unselectedLineDrawableResource = typedArray.getResourceId(
                R.styleable.PageIndicatorView_pi_unselectedLineDrawable,
                R.drawable.page_indicator_rounded_line_unselected
            )
        } finally {
            // Recycling in finally releases the attribute array even if a read throws.
            typedArray.recycle()
        }
    }
}
