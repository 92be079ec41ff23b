/*
 * Declares one suspending call that returns the planEntitlements result of PlanEntitlementsQuery.
 */
package com.garritix.entitlements.services

import com.garritix.entitlements.PlanEntitlementsQuery

interface PlanEntitlementsService {
    suspend fun getUserEntitlements(): PlanEntitlementsQuery.PlanEntitlements
}
