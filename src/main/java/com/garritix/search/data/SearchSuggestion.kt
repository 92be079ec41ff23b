/*
 * Contract for a suggestion described by Android resource IDs: strings for the query term, title
 * and optional label, plus a drawable icon.
 */
package com.garritix.search.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface SearchSuggestion {
    @get:StringRes val queryTermRes: Int
    @get:StringRes val titleRes: Int
    @get:StringRes val displayLabelRes: Int?
    @get:DrawableRes val iconRes: Int
}
