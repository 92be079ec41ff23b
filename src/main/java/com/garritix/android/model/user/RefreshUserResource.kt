/*
 * Mutable holder that bundles a stored user entity, a subscription lookup that may carry a
 * failure, and a subscription plan.
 */
package com.garritix.android.model.user

import com.garritix.database.model.UserEntity
import com.garritix.model.subscription.SubscriptionPlan
import com.garritix.model.subscription.UserSubscription

class RefreshUserResource(
    var userEntity: UserEntity,
    var userSubscription: Result<UserSubscription>,
    var subscriptionPlan: SubscriptionPlan,
)
