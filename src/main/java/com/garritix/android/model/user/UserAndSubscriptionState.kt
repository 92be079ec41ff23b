/*
 * Immutable state pairing a user Resource with a subscription Result; both default to null, so a
 * state can be built or copied with only one part known.
 */
package com.garritix.android.model.user

import com.garritix.android.repository.core.Resource
import com.garritix.model.subscription.UserSubscription
import com.garritix.model.user.User

data class UserAndSubscriptionState(
    val user: Resource<User>? = null,
    val userSubscription: Result<UserSubscription?>? = null
)
