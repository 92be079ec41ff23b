/*
 * Mirrors the SubscriptionPlan model field for field, so a plan can be stored and read back
 * unchanged. fromModel copies each model property into a new entity, and toModel builds the model
 * from the entity's current values. The two mappings must stay symmetric. A field added to one of
 * the types and to only one mapping would be lost on the round trip.
 */
package com.garritix.database.model.subscription

import com.garritix.model.subscription.PlanProperties
import com.garritix.model.subscription.SubscriptionPlan

import java.util.ArrayList

/**
 * Only userId is required and non-null; every other scalar may be null. The four promotional lists
 * default to empty only when a caller leaves them out. The plan-group and store fields are var, so
 * they can change after construction.
 */
data class SubscriptionPlanEntity(
    val userId: Int,
    val planId: Int?,
    val basePlanName: String?,
    val basePlanCode: String?,
    val active: Boolean?,
    val description: String?,
    val availableInGooglePlay: Boolean?,
    val enabledPromotionalItems: ArrayList<String> = arrayListOf(),
    val disabledPromotionalItems: ArrayList<String> = arrayListOf(),
    val highlightedPromotionalItems: ArrayList<String> = arrayListOf(),
    val boldPromotionalItems: ArrayList<String> = arrayListOf(),
    val planProperties: PlanProperties?,
    var planGroup: String?,
    var groupName: String?,
    var groupDescription: String?,
    var storeMonthlyCode: String?,
    var storeAnnualCode: String?,
    var planMonthlyId: String?,
    var planAnnualId: String?,
) {

    /**
     * Reads the var fields at call time, so changes made to them after construction appear in the
     * returned model.
     */
    fun toModel() = SubscriptionPlan(
        userId = userId,
        planId = planId,
        basePlanName = basePlanName,
        basePlanCode = basePlanCode,
        active = active,
        description = description,
        availableInGooglePlay = availableInGooglePlay,
        enabledPromotionalItems = enabledPromotionalItems,
        disabledPromotionalItems = disabledPromotionalItems,
        highlightedPromotionalItems = highlightedPromotionalItems,
        boldPromotionalItems = boldPromotionalItems,
        planProperties = planProperties,
        planGroup = planGroup,
        groupName = groupName,
        groupDescription = groupDescription,
        storeMonthlyCode = storeMonthlyCode,
        storeAnnualCode = storeAnnualCode,
        planMonthlyId = planMonthlyId,
        planAnnualId = planAnnualId,
    )

    companion object {
        // Single constant holding the plan table's name, so code that refers to it shares one
        // spelling.
        const val PLAN_TABLE_NAME = "SubscriptionPlan"

        // Passes all four promotional lists through explicitly, so the empty-list defaults never
        // apply here.
        fun fromModel(basePlan: SubscriptionPlan) = SubscriptionPlanEntity(
            userId = basePlan.userId,
            planId = basePlan.planId,
            basePlanName = basePlan.basePlanName,
            basePlanCode = basePlan.basePlanCode,
            active = basePlan.active,
            description = basePlan.description,
            availableInGooglePlay = basePlan.availableInGooglePlay,
            enabledPromotionalItems = basePlan.enabledPromotionalItems,
            disabledPromotionalItems = basePlan.disabledPromotionalItems,
            highlightedPromotionalItems = basePlan.highlightedPromotionalItems,
            boldPromotionalItems = basePlan.boldPromotionalItems,
            planProperties = basePlan.planProperties,
            planGroup = basePlan.planGroup,
            groupName = basePlan.groupName,
            groupDescription = basePlan.groupDescription,
            storeMonthlyCode = basePlan.storeMonthlyCode,
            storeAnnualCode = basePlan.storeAnnualCode,
            planMonthlyId = basePlan.planMonthlyId,
            planAnnualId = basePlan.planAnnualId,
        )
    }
}
