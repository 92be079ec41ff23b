/*
 * Turns the provider's entitlement stream into a failed Result, logged with Timber, when an Apollo
 * error or a cancellation is thrown while the stream is obtained.
 */
package com.garritix.entitlements.domain

import com.apollographql.apollo3.exception.ApolloException
import com.garritix.entitlements.exceptions.EntitlementException
import com.garritix.entitlements.repositories.PlanEntitlementsProvider
import com.garritix.model.subscription.entitlements.UserEntitlement
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

class GetUserEntitlementsUseCase(
    private val planEntitlementsProvider: PlanEntitlementsProvider
) {

    fun execute(): Flow<Result<List<UserEntitlement>>> {
        var result: Flow<Result<List<UserEntitlement>>>

        // Only exceptions thrown while the flow is obtained are caught here; anything thrown
        // later, during collection, reaches the collector.
        try {
            result = planEntitlementsProvider.getCurrentUserEntitlements()
        } catch (exception: ApolloException) {
            Timber.e(exception)
            // Every Apollo error becomes the Empty type, whatever its message.
            result = flowOf(Result.failure(
                EntitlementException(type = EntitlementException.Type.Empty)
            ))
        } catch (exception: CancellationException) {
            Timber.e(exception)
            result = flowOf(Result.failure(exception))
        }

        return result
    }
}
