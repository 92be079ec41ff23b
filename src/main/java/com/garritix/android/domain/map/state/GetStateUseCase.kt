/*
 * Builds a State from the stored last selected state name, or from the default when none is
 * stored.
 */
package com.garritix.android.domain.map.state

import com.garritix.android.ui.map.view.tool.State
import com.garritix.datastore.datasources.UserPreferencesDataSource

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class GetStateUseCase @Inject constructor(
    private val userPreferencesDataSource: UserPreferencesDataSource
) {
    suspend fun execute(defaultState: String? = null): State? {
        // Only the first emitted value is read; null comes back when both it and the default are
        // null.
        return (userPreferencesDataSource.getLastSelectedState().first() ?: defaultState)?.let { stateName ->
            State(stateName)
        }
    }
}
