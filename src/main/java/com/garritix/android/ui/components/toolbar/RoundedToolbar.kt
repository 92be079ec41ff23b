/*
 * Inflates a rounded toolbar layout into this FrameLayout and switches between a primary view
 * group and a search view group. enableSearchMode drives the switch: it records the mode, posts
 * the group visibility change and rebinds the back button's bottom edge. The setters wire the
 * menu, search and back buttons, and each call replaces the earlier listener.
 */
package com.garritix.android.ui.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.garritix.android.R
import com.garritix.android.databinding.ToolbarRoundedBinding
import com.garritix.android.helper.clearText
import com.garritix.android.helper.editPadding
import com.garritix.android.helper.getStatusBarHeightInDp
import com.garritix.android.helper.gone
import com.garritix.android.helper.visible

@Suppress("TooManyFunctions", "MagicNumber")
class RoundedToolbar(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var _binding: ToolbarRoundedBinding? = null

    /**
     * Throws IllegalStateException with a localized message if read while _binding is null; the
     * shown code sets it in init and never clears it.
     */
    private val binding: ToolbarRoundedBinding
        get() = _binding ?: error(context.getString(R.string.fragment_binding_error_message))

    var isInSearchMode: Boolean = false

    init {
        _binding = ToolbarRoundedBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply {
            root.editPadding(topPaddingDp = context.getStatusBarHeightInDp())
        }
        // Starts every instance in primary mode, so the search group is hidden and the back button
        // is bound to the container's bottom.
        enableSearchMode(false)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun enableSearchMode(
        isEnabled: Boolean,
        searchText: String = "",
        clearTextAction: (() -> Unit)? = null
    ) {
        isInSearchMode = isEnabled

        val set = ConstraintSet()
        set.clone(binding.container)

        // 0 equals ConstraintSet.PARENT_ID, so outside search mode the back button's bottom aligns
        // with the container's bottom.
        val anchorId = if (isInSearchMode) {
            showSearchViews(searchText, clearTextAction)
            R.id.searchBox
        } else {
            hideSearchViews()
            0
        }
        set.connect(
            R.id.backButton,
            ConstraintSet.BOTTOM,
            anchorId,
            ConstraintSet.BOTTOM,
            DEFAULT_CONSTRAINT_MARGIN
        )
        set.applyTo(binding.container)
    }

    private fun showSearchViews(searchText: String, clearTextAction: (() -> Unit)?) {
        // post defers the group swap to the view's message queue, so it runs after the constraint
        // change that enableSearchMode applies at once.
        post {
            binding.primaryGroup.gone()
            binding.searchGroup.visible()
            binding.searchBox.text = searchText
            // Set again on each entry into search mode, so it calls the latest clearTextAction;
            // that callback runs last, when isInSearchMode is already false.
            binding.clearTextButton.setOnClickListener {
                this.enableSearchMode(false)
                binding.searchBox.clearText()
                hideSearchViews()
                clearTextAction?.invoke()
            }
        }
    }

    private fun hideSearchViews() {
        post {
            binding.primaryGroup.visible()
            binding.searchGroup.gone()
        }
    }

    fun setOnMenuClick(function: () -> Unit) {
        binding.menuButton.setOnClickListener { function() }
    }

    fun setOnSearchClick(function: () -> Unit) {
        binding.searchButton.setOnClickListener { function() }
    }

    fun setOnBackClick(function: () -> Unit) {
        binding.backButton.setOnClickListener { function() }
    }

    fun enableMenuButton(isEnabled: Boolean) {
        binding.menuButton.isEnabled = isEnabled
    }

    companion object {

        private const val DEFAULT_CONSTRAINT_MARGIN = 0
    }
}
