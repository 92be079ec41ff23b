/*
 * Runs PlanEntitlementsQuery through the injected Apollo client and returns its planEntitlements,
 * turning GraphQL errors into an EntitlementException.
 */
package com.garritix.entitlements.services

import com.apollographql.apollo3.ApolloClient
import com.garritix.entitlements.PlanEntitlementsQuery
import com.garritix.entitlements.exceptions.EntitlementException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlanEntitlementsServiceImpl @Inject constructor(
    private val apolloClient: ApolloClient,
) : PlanEntitlementsService {

    override suspend fun getUserEntitlements(): PlanEntitlementsQuery.PlanEntitlements {
        val response = apolloClient.query(PlanEntitlementsQuery()).execute()
        if (response.hasErrors()) {
            // Only the first error is used, and its message may be null. That message both picks
            // the exception type and becomes the exception's text.
            val error = response.errors?.firstOrNull()
            throw EntitlementException(EntitlementException.Type.fromMessage(error?.message), error?.message)
        }
        // Reached only when hasErrors is false.
        return response.dataAssertNoErrors.planEntitlements
    }
}
