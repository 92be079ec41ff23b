package com.garritix.android.domain.user

import com.garritix.android.provider.UserProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Singleton
class GetIsCurrentUserEmployeeUseCase @Inject constructor(
    private val userProvider: UserProvider,
    scope: CoroutineScope
) {
    /**
     * Starts false, so callers read false until the first user emission arrives.
     */
    private val _isUserEmployeeState = MutableStateFlow(false)

    init {
        // Collects for the life of the given scope, updating the value on every user emission.
        scope.launch {
            userProvider.getUserFlow().collect { userAndSubscription ->
                _isUserEmployeeState.update {
                    // A missing user or role counts as not an employee.
                    userAndSubscription?.role?.contains(EMPLOYEE_ROLE) ?: false
                }
            }
        }
    }

    /**
     * Retrieves the current state indicating whether the user is an employee.
     *
     * @return The current value of the state flow as a boolean, where true indicates that the
     * user is an employee, and false indicates otherwise.
     */
    fun getIsCurrentUserEmployee() = _isUserEmployeeState.value

    companion object {
        const val EMPLOYEE_ROLE = "employee"
    }
}
