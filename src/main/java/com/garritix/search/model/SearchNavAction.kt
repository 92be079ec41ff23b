package com.garritix.search.model

import androidx.compose.runtime.Stable
import androidx.navigation.NavOptionsBuilder
import com.garritix.search.ui.SearchRoute

/**
 * Represents possible navigation actions initiated by interaction with the search from within the overall app.
 *
 * All event types provide a timestamp so that otherwise identical events remain distinct values.
 *
 * @property timestamp The time in milliseconds at the point this event object was created.
 */
@Stable
sealed class SearchNavAction {
    /**
     * Subclasses are data classes, so equality covers timestamp: two otherwise identical actions
     * made in different milliseconds stay distinct, while two made in the same millisecond compare
     * equal. For NavigateTo, the options lambda also takes part in equality, so actions holding
     * separate lambda instances can differ even with the same route.
     */
    abstract val timestamp: Long

    /**
     * Event triggered in order to navigate to a destination [route] within the search model.
     *
     * @param timestamp (optional) The time in milliseconds at the point this event object was created.
     * @property route The [SearchRoute] representing the target destination.
     * @property options (optional) The [NavOptionsBuilder] used to provide additional navigation options.
     */
    @Stable
    data class NavigateTo(
        val route: SearchRoute,
        val options: (NavOptionsBuilder.() -> Unit)? = null,
        override val timestamp: Long = System.currentTimeMillis()
    ): SearchNavAction()

    /**
     * Event triggered in order to navigate back from the currently active search destination.
     * @param timestamp (optional) The time in milliseconds at the point this event object was created.
     */
    @Stable
    data class NavigateBack(
        override val timestamp: Long = System.currentTimeMillis()
    ): SearchNavAction()
}
