/*
 * Keeps subscription state in a StateFlow: updateSubscriptionStatus writes the flag, and
 * canUseSearch emits its negation to collectors.
 */
package com.garritix.common.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@Singleton
class UserCapabilitiesServiceImpl @Inject constructor() : UserCapabilitiesProvider {
    /**
     * Starts with isExpiredOrFree false, so search is allowed until a status update says
     * otherwise.
     */
    private val _userCapabilities = MutableStateFlow(UserCapabilities())

    override fun canUseSearch(): Flow<Boolean> = _userCapabilities.map { !it.isExpiredOrFree }

    override fun updateSubscriptionStatus(isExpiredOrFree: Boolean) {
        // update applies the copy atomically against concurrent writers.
        _userCapabilities.update { it.copy(isExpiredOrFree = isExpiredOrFree) }
    }

    data class UserCapabilities(
        val isExpiredOrFree: Boolean = false,
    )
}
