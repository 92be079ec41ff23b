/*
 * Describes a point search suggestion via Android resource ids; icon and label default to point
 * resources, while title and query-term ids are required.
 */
package com.garritix.search.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garritix.search.R

data class PointSuggestion(
    @DrawableRes override val iconRes: Int = R.drawable.ic_search_point,
    @StringRes override val displayLabelRes: Int = R.string.result_point,
    @StringRes override val titleRes: Int,
    @StringRes override val queryTermRes: Int
) : SearchSuggestion
