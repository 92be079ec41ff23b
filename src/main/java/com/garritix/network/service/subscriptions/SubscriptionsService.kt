/*
 * Declares Retrofit suspend endpoints to list subscription plans, to read the current user's
 * subscription and to patch it. Each path is a relative JSON path built from constants in the
 * companion object. Callers receive decoded DTOs rather than raw responses.
 */
package com.garritix.network.service.subscriptions

import com.garritix.network.model.subscription.SubscriptionPlanDTO
import com.garritix.network.model.subscription.UpdateSubscriptionRequest
import com.garritix.network.model.subscription.UserSubscriptionDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

interface SubscriptionsService {

    @GET(PLAN_ATTRIBUTES_URL)
    suspend fun getAvailableSubscriptionPlans(): List<SubscriptionPlanDTO>

    /**
     * Sends includeProperties as the include_properties query flag, e.g. ?include_properties=true.
     */
    @GET(PLAN_ATTRIBUTES_URL_BY_USER)
    suspend fun getSubscriptionPlanByUser(
        @Query(INCLUDE_PROPERTIES_QUERY) includeProperties: Boolean
    ): List<SubscriptionPlanDTO>

    /**
     * The return type is nullable, so callers must handle a null subscription as well as the DTO.
     */
    @GET(USER_SUBSCRIPTION_URL)
    suspend fun getUserSubscription(): UserSubscriptionDTO?

    @PATCH(SUBSCRIPTIONS)
    suspend fun updateSubscription(
        @Body request: UpdateSubscriptionRequest
    ): UserSubscriptionDTO

    companion object {
        private const val BASE_PLAN_ATTRIBUTES_URL = "base_plan_attributes"
        private const val PLAN_ATTRIBUTES_URL = "$BASE_PLAN_ATTRIBUTES_URL.json"
        /**
         * Nests under the same base, which gives base_plan_attributes/by_user.json.
         */
        private const val PLAN_ATTRIBUTES_URL_BY_USER = "$BASE_PLAN_ATTRIBUTES_URL/by_user.json"
        private const val INCLUDE_PROPERTIES_QUERY = "include_properties"
        private const val SUBSCRIPTIONS = "subscriptions.json"
        private const val USER_SUBSCRIPTION_URL = "subscriptions/user_subscription.json"
    }
}
