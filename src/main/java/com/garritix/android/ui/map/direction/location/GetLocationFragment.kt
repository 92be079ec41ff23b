/*
 * Lets the user pick a location for a direction. It lists fixed start options and swaps them for
 * geocoding search results while the search field has text. Typed text goes to the view model, and
 * the results come back through the observed searchResults, which are shown in a second adapter or
 * as an empty-state message. Tapping a row finishes the host activity with RESULT_OK and an intent
 * describing the choice; the back button finishes it with RESULT_CANCELED.
 */
package com.garritix.android.ui.map.direction.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garritix.android.R
import com.garritix.android.databinding.FragmentGetLocationBinding
import com.garritix.android.helper.addSystemBarsPadding
import com.garritix.android.helper.configureNavigationBar
import com.garritix.android.helper.getCompatDrawable
import com.garritix.android.helper.observe
import com.garritix.android.helper.setSystemBarsTheme
import com.garritix.android.helper.visible
import com.garritix.android.helper.visibleIf
import com.garritix.android.model.geocoding.LandIdGeocodingFeature
import com.garritix.android.ui.common.DividerItemDecorator
import com.garritix.android.ui.common.SingleItemAdapter
import com.garritix.android.ui.core.base.FragmentViewBindingDelegateNullable
import com.garritix.android.ui.map.direction.location.view.GetLocationItem
import com.garritix.android.ui.map.direction.location.view.GetLocationItemViewHolder
import com.garritix.android.ui.map.direction.map.LocationResult
import com.garritix.android.ui.map.direction.map.LocationResultType
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import timber.log.Timber

@AndroidEntryPoint
class GetLocationFragment : Hilt_GetLocationFragment() {

    private val viewModel by viewModels<GetLocationViewModel>()
    private val binding by FragmentViewBindingDelegateNullable(FragmentGetLocationBinding::class.java, this)

    /**
     * Lazy and null if first read while the fragment has no context. Both adapters share one row
     * layout and differ only in item type and view holder factory. Assigning one or the other to
     * recyclerView.adapter switches what the list shows.
     */
    private val startOptionsAdapter by lazy {
        context?.let {
            SingleItemAdapter(
                it,
                R.layout.view_get_location_item,
                ::startOptionsFactory,
            )
        }
    }

    private val searchResultAdapter by lazy {
        context?.let {
            SingleItemAdapter(
                it,
                R.layout.view_get_location_item,
                ::locationFactory,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarsTheme(true, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentGetLocationBinding.inflate(inflater, container, false).root.also {
        it.addSystemBarsPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureNavigationBar()
        setupRecyclerView()
        loadStartOptions()
        setupButtons()
        setupSearchField()
    }

    /**
     * The divider is added only when the drawable resolves to non-null.
     */
    private fun setupRecyclerView() = binding?.recyclerView?.apply {
        layoutManager = LinearLayoutManager(activity)
        val divider = context.getCompatDrawable(R.drawable.list_divider)
        divider?.let { addItemDecoration(DividerItemDecorator(it)) }
    }

    /**
     * On the search-location screen no start options are assigned, so the list shows whatever the
     * start adapter already holds. The list is always made visible and the empty view hidden. This
     * also runs whenever the search text is cleared, bringing back the start options.
     */
    private fun loadStartOptions() {
        binding?.recyclerView?.adapter = startOptionsAdapter
        if (!viewModel.isSearchLocationScreen()) {
            startOptionsAdapter?.items = StartOptions.getAsLocationItems(requireContext())
        }
        setContentVisibility(true)
    }

    private fun setupButtons() {
        binding?.backButton?.setOnClickListener {
            activity?.apply {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun setupSearchField() = binding?.searchField?.apply {
        setHint(context.getString(R.string.search_address))
        // With text present, no query is sent when the view model reports the change as erasing
        // characters. Clearing the field records the empty text, cancels pending queries and
        // restores the start options.
        addTextChangedListener {
            if (it.isNotEmpty()) {
                if (viewModel.isErasingChars(it)) return@addTextChangedListener
                viewModel.handleSearchQuery(it)
            } else {
                viewModel.setLastSearchedText(it)
                viewModel.cancelPendingQueries()
                loadStartOptions()
            }
        }
        focusAndDisplayKeyboard()
    }

    override fun onStart() {
        super.onStart()
        observe(viewModel.searchResults, ::onSearchResultsLoaded)
    }

    /**
     * Null results are ignored. A success is rendered only while the search field still has text,
     * so results that arrive after the field is cleared are dropped. For example, zero features
     * for "abc" shows the no-results message formatted with that text. Failures map as follows:
     * UnknownHostException gives the connectivity message; an exception whose message is exactly
     * "Canceled" clears the search items and leaves visibility unchanged; anything else is logged
     * and shows the generic server error.
     */
    private fun onSearchResultsLoaded(result: Result<List<LandIdGeocodingFeature>>?) {
        if (result == null) return
        // The value is null on failure; orEmpty below turns that into an empty list on the success
        // path.
        result.getOrNull().let {
            if (result.isSuccess && binding?.searchField?.text.isNullOrEmpty().not()) {
                val items = it.orEmpty().map { geocodeFeature ->
                    GetLocationItem(
                        geocodeFeature.placeName,
                        R.drawable.ic_pin_marker,
                        geocodeFeature,
                    )
                }
                if (items.isNotEmpty()) {
                    binding?.recyclerView?.adapter = searchResultAdapter
                    searchResultAdapter?.items = items
                    setContentVisibility(isVisible = true)
                } else {
                    showEmptyMessage(
                        getString(R.string.no_results_for_search, binding?.searchField?.text),
                    )
                }
            } else if (result.isFailure) {
                val errorMessage = result.exceptionOrNull()
                when (errorMessage) {
                    is UnknownHostException ->
                        showEmptyMessage(getString(R.string.connect_to_internet_to_search_location))
                    else -> {
                        // Queries that are canceled
                        if (errorMessage?.message == "Canceled") {
                            // Returns before any empty message, so a superseded query does not
                            // flash an error.
                            searchResultAdapter?.items = emptyList()
                            return
                        }
                        Timber.e(errorMessage)
                        showEmptyMessage(getString(R.string.generic_server_error))
                    }
                }
            }
        }
    }

    private fun showEmptyMessage(message: String) {
        setContentVisibility(isVisible = false)
        binding?.emptyStateView?.apply {
            visible()
            setMessage(message)
        }
    }

    /**
     * The list and the empty-state view are always toggled opposite to each other.
     */
    private fun setContentVisibility(isVisible: Boolean) {
        binding?.apply {
            recyclerView.visibleIf { isVisible }
            emptyStateView.visibleIf { isVisible.not() }
        }
    }

    /**
     * A tapped start option reports only its enum's resultType, with no extra data.
     */
    private fun startOptionsFactory(
        view: View,
    ): GetLocationItemViewHolder<StartOptions> = GetLocationItemViewHolder(view) {
        finishWithResult(it.resultType)
    }

    /**
     * A tapped search result always reports DIRECTION, plus the feature's longitude, latitude and
     * place name wrapped in a LocationResult.
     */
    private fun locationFactory(
        view: View,
    ): GetLocationItemViewHolder<LandIdGeocodingFeature> = GetLocationItemViewHolder(view) {
        finishWithResult(
            result = LocationResultType.DIRECTION,
            extraData = LocationResult(
                it.longitude,
                it.latitude,
                it.placeName,
            ),
        )
    }

    /**
     * The request key is echoed from the launching intent, defaulting to 0 when that extra is
     * absent. The LOCATION_RESULT_DATA extra is written only when extraData is non-null. If the
     * fragment has no activity, the intent is built but nothing is returned.
     */
    private fun finishWithResult(result: LocationResultType, extraData: Parcelable? = null) =
        with(Intent()) {
            putExtra("LOCATION_RESULT_TYPE", result)
            putExtra(
                LOCATION_REQUEST_KEY,
                activity?.intent?.getIntExtra(LOCATION_REQUEST_KEY, 0),
            )
            extraData?.let {
                putExtra("LOCATION_RESULT_DATA", it)
            }
            activity?.apply {
                setResult(Activity.RESULT_OK, this@with)
                finish()
            }
        }

    /**
     * Declaration order sets the list order, so MY_LOCATION is shown first and DROP_PIN second.
     */
    private enum class StartOptions(
        @StringRes val content: Int,
        @DrawableRes val icon: Int,
        val resultType: LocationResultType,
    ) {
        MY_LOCATION(
            R.string.my_location,
            R.drawable.ic_my_location,
            LocationResultType.MY_LOCATION,
        ),
        DROP_PIN(
            R.string.drop_location,
            R.drawable.ic_pin_marker,
            LocationResultType.DROP_PIN,
        ),
        /**
         * The semicolon ends the entry list so the companion object can follow.
         */
        ;

        companion object {
            /**
             * Resolves each entry's string resource with the given context and keeps the enum
             * itself as the row's payload, which startOptionsFactory later reads.
             */
            fun getAsLocationItems(context: Context) =
                StartOptions.entries.map {
                    GetLocationItem(
                        context.getString(it.content),
                        it.icon,
                        it,
                    )
                }
        }
    }

    companion object {
        const val SCREEN_TYPE = "screenType"
        /**
         * Read from the launching intent as an int and written back unchanged into the result
         * intent.
         */
        const val LOCATION_REQUEST_KEY = "locationKey"
        const val MAP_TYPE = "mapType"
    }
}
