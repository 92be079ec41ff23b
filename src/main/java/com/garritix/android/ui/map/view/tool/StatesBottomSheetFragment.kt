/*
 * Shows a full-height bottom sheet where the user picks at most one State from a searchable radio
 * list, and reports the pick only when it differs from the one held at creation. The caller sets
 * states, selectedState and the optional callback and button text before the fragment is created.
 * onCreate snapshots selectedState, initView marks the rows and wires search, cancel and save, row
 * taps arrive through onStateClicked, and onDismiss compares the result with the snapshot.
 */
package com.garritix.android.ui.map.view.tool

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garritix.android.R
import com.garritix.android.databinding.FragmentStateBottomSheetBinding
import com.garritix.android.ui.common.SingleItemAdapter
import com.garritix.android.ui.core.base.BottomSheetViewBindingDelegate

class StatesBottomSheetFragment :
    BottomSheetDialogFragment(),
    StateClickListener {

    /**
     * Called from onDismiss with the final choice, which may be null, and only when it differs
     * from originalState.
     */
    var userDismissed: ((State?) -> Unit)? = null
    var primaryButtonText: String? = null
    var selectedState: State? = null
    /**
     * Must be assigned before the view is created, because initView reads it and an unset lateinit
     * throws.
     */
    lateinit var states: List<State>

    private val binding by BottomSheetViewBindingDelegate(
        FragmentStateBottomSheetBinding::class.java
    )
    /**
     * Taken in onCreate, so selectedState has to be set before the fragment is created to count as
     * the starting choice.
     */
    private var originalState: State? = null
    /**
     * Null when read without an attached context, so every use below goes through a safe call.
     */
    private val itemAdapter by lazy {
        context?.let { SingleItemAdapter(it, R.layout.view_state_radio, ::createHolder) }
    }

    private fun createHolder(view: View): StateRadioViewHolder = StateRadioViewHolder(view, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog_States)
        originalState = selectedState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
        requireContext(),
        theme
    ).apply {
        // The sheet view can only be found once the dialog is shown. MATCH_PARENT height plus
        // STATE_EXPANDED opens it at full height instead of a peeked state.
        setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let { view ->
                val behavior = BottomSheetBehavior.from(view)
                setupFullHeight(view)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() = with(binding) {
        cancelState.setOnClickListener {
            // Restoring the snapshot makes onDismiss see no change, so cancelling never triggers
            // userDismissed.
            selectedState = originalState
            dismiss()
        }
        statesList.apply {
            layoutManager = LinearLayoutManager(activity)
            val decoration = DividerItemDecoration(
                statesList.context,
                (layoutManager as LinearLayoutManager).orientation
            )
            ContextCompat.getDrawable(statesList.context, R.drawable.divider)?.let {
                decoration.setDrawable(it)
            }
            addItemDecoration(decoration)
            // With no animator, the notifyItemChanged calls in onStateClicked redraw rows without
            // a change animation.
            itemAnimator = null
        }

        val adapter = itemAdapter
        // Only the state equal to selectedState is checked; with a null selection every row starts
        // unchecked.
        states.forEach {
            it.isSelected = it == selectedState
        }
        adapter?.apply {
            items = states
        }
        binding.statesList.adapter = adapter

        // Filters by a case-insensitive substring of the name; for example, "new" keeps "New York"
        // but drops "Ohio". Empty text restores the full list. The rows share the State objects,
        // so a checked state that is filtered out keeps its flag.
        textSearchLocation.addTextChangedListener { text ->
            adapter?.apply {
                items = (
                    if (text == "") {
                        states
                    } else {
                        states.filter { state ->
                            state.name.lowercase().contains(text.toString().lowercase())
                        }
                    }
                )
            }
            adapter?.notifyDataSetChanged()
        }

        saveState.apply {
            primaryButtonText?.let {
                text = it
            }
            // Save only dismisses, because selectedState already holds the latest tap and
            // onDismiss reports it.
            setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including back presses and outside taps, not just the
        // save button.
        if (originalState != selectedState) userDismissed?.invoke(selectedState)
    }

    override fun onStateClicked(item: State) {
        // A tap on the selected row unchecks it, leaving no state chosen.
        selectedState = item.takeIf { it.isSelected }
        // Clearing every other state keeps at most one checked, even for rows hidden by the
        // current filter.
        states.forEach { state ->
            if (state != item) state.isSelected = false
        }
        // Indices refer to the filtered list the adapter shows. The tapped row is skipped, since
        // its flag was already updated by the tap.
        itemAdapter?.items?.forEachIndexed { index, state ->
            if (state != item) itemAdapter?.notifyItemChanged(index)
        }
    }

    companion object {
        const val STATES_BOTTOM_SHEET_KEY = "StatesBottomSheetFragment"
    }
}
