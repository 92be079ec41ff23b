/*
 * Exposes the profile screen's data as a StateFlow of detail items, avatar and a refreshing flag.
 * From creation on, it collects the user flow and rebuilds the item list each time a non-null user
 * arrives, clearing the flag as it does. refreshUser only toggles the flag around the use case
 * call. New item data reaches the state solely through that user flow collection.
 */
package com.garritix.android.ui.profile.details

import androidx.lifecycle.viewModelScope
import com.garritix.android.db.views.UserAndSubscription
import com.garritix.android.domain.user.RefreshUserAndPlanUseCase
import com.garritix.android.helper.toFullMonthDate
import com.garritix.android.provider.UserProvider
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileDetailViewModel @Inject constructor(
    private val userProvider: UserProvider,
    private val refreshUserAndPlanUseCase: RefreshUserAndPlanUseCase
) : BaseViewModel() {

    /**
     * Starts with no items, refreshing set and no avatar, so the screen reads as loading until the
     * first non-null user is emitted.
     */
    private val _detailState = MutableStateFlow(ProfileDetailState(emptyList(), true, null))
    val detailState: StateFlow<ProfileDetailState> = _detailState.asStateFlow()

    init {
        viewModelScope.launch {
            // A null emission leaves the state untouched, so the refreshing flag stays set if no
            // user ever arrives.
            userProvider.getUserFlow().collect { user ->
                user?.let {
                    val profileDetailItems = fetchProfileDetailItems(user)
                    _detailState.update {
                        ProfileDetailState(
                            isRefreshing = false,
                            detailItems = profileDetailItems,
                            userAvatar = user.avatar
                        )
                    }
                }
            }
        }
    }

    fun refreshUser() {
        viewModelScope.launch {
            // The flag is raised before the suspending refresh so observers see loading for the
            // whole call.
            _detailState.value = _detailState.value.copy(isRefreshing = true)
            refreshUserAndPlanUseCase.refresh()
            // Copies the current value rather than building a new state, so items and avatar
            // written by the collector in the meantime are kept and only the flag changes.
            _detailState.update {
                _detailState.value.copy(isRefreshing = false)
            }
        }
    }

    /**
     * Pairs each detail with its value in a fixed display order. A null value, including a missing
     * creation date, exits mapNotNull through the labeled return. A blank one is dropped by
     * takeIf; for example, a phone of "  " yields no PHONE item.
     */
    private fun fetchProfileDetailItems(user: UserAndSubscription): List<ProfileDetailItem> {
        // Only details with a non-blank value are shown
        return listOf(
            ProfileDetail.FIRST_NAME to user.firstName,
            ProfileDetail.LAST_NAME to user.lastName,
            ProfileDetail.EMAIL to user.email,
            ProfileDetail.WEBSITE to user.website,
            ProfileDetail.ADDRESS to user.address,
            ProfileDetail.PHONE to user.phone,
            ProfileDetail.MEMBER_SINCE to user.createdAt?.toFullMonthDate()
        ).mapNotNull { (name, value) ->
            ProfileDetailItem(
                detail = name,
                value = value ?: return@mapNotNull null
            ).takeIf { value.isNotBlank() }
        }
    }
}
