/*
 * Main-screen view model that exposes the splash flag, the logged-in user and the sign-out outcome
 * as observable state. Creating it starts remote config setup in viewModelScope. getLoggedInUser
 * publishes loading, then on the io dispatcher stops any running track before posting the fetched
 * user. signOut stores a Result in logoutEvent, which keeps it until clearLogoutEvent resets it.
 * Login, token and track checks go straight to shareVisibilityUseCase.
 */
package com.garritix.android.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garritix.android.domain.auth.SignOutUseCase
import com.garritix.android.domain.featureFlag.FeatureFlagUseCase
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.domain.map.tour.TrackUseCase
import com.garritix.android.domain.user.GetUserUseCase
import com.garritix.android.provider.RemoteConfigProvider
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.common.provider.DispatcherProvider
import com.garritix.database.model.UserEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getUserUseCase: GetUserUseCase,
    private val trackUseCase: TrackUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val shareVisibilityUseCase: ShareVisibilityUseCase,
    private val remoteConfigProvider: RemoteConfigProvider
) : BaseViewModel() {

    private val _userEntity = MutableLiveData<Resource<UserEntity>>()
    /**
     * Null means no pending sign-out outcome; since a StateFlow hands its current value to each
     * new collector, it must be cleared once handled.
     */
    private val _logoutEvent = MutableStateFlow<Result<Unit>?>(null)
    /**
     * Starts true, and disableSplashScreen is the only code here that changes it.
     */
    private val _shouldShowSplash = MutableStateFlow(true)
    val shouldShowSplash = _shouldShowSplash.asStateFlow()

    init {
        viewModelScope.launch {
            remoteConfigProvider.initializeRemoteConfig()
        }
    }
    val userEntity: LiveData<Resource<UserEntity>>
        get() = _userEntity
    val logoutEvent: MutableStateFlow<Result<Unit>?>
        get() = _logoutEvent

    fun isUserNotLoggedIn() = shareVisibilityUseCase.isUserNotLoggedIn()

    private fun isTrackRunning() = shareVisibilityUseCase.isTrackRunning()

    private fun getTrackingMap() = shareVisibilityUseCase.getTrackingMap()

    fun disableSplashScreen() {
        _shouldShowSplash.update { false }
    }
    fun isUserLoggedIn(): Boolean {
        return !isUserNotLoggedIn()
    }

    fun authTokenExists() = shareVisibilityUseCase.authTokenExists()

    fun getLoggedInUser() {
        // Set synchronously so observers see loading at once; the coroutine below must use
        // postValue because it runs off the main thread.
        _userEntity.value = Resource.loading()
        viewModelScope.launch(dispatcherProvider.io) {
            // Runs before the fetch, so the user is posted only after any running track is
            // stopped.
            stopTrackIfRunning()
            _userEntity.postValue(getUserUseCase.execute())
        }
    }

    fun setupFeatureFlags() {
        viewModelScope.launch(dispatcherProvider.io) {
            featureFlagUseCase.startFeatureFlag()
        }
    }

    fun signOut() {
        viewModelScope.launch {
            val logoutResult = signOutUseCase.signOut()
            _logoutEvent.update {
                // Any status other than SUCCESS becomes a failure, using a fallback Error when the
                // resource carries none.
                when (logoutResult.status) {
                    ResourceStatus.SUCCESS -> Result.success(Unit)
                    else -> Result.failure(logoutResult.error ?: Error("Back action sign out error"))
                }
            }
        }
    }

    /**
     * Does nothing unless a track is running and getTrackingMap returns non-null.
     */
    private suspend fun stopTrackIfRunning() {
        if (isTrackRunning()) {
            getTrackingMap()?.let {
                trackUseCase.stopTrackLocation(it, listOf())
            }
        }
    }

    fun clearLogoutEvent() {
        _logoutEvent.update { null }
    }

}
