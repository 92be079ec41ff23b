/*
 * Models one user's subscription plan: its codes, description, promotional text lists, nested
 * PlanProperties permissions, and group and store identifiers. Nearly every field is nullable, and
 * the group and store fields are var, so they can be reassigned after construction. The
 * companion's getDefaultPlan builds a complete plan from fixed constants for a given userId. The
 * member checks only read basePlanCode or planProperties.
 */
package com.garritix.model.subscription

data class SubscriptionPlan(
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
    var planAnnualId: String?
) {
    companion object {
        const val PRO_ID = "pro"
        const val PRO_NAME = "Pro"
        const val PRO_DESCRIPTION = "Unlock Everything You Need"
        const val PRO_UNLIMITED_MONTHLY = "pu_monthly"
        const val PRO_UNLIMITED_ANNUAL = "pu_annual"
        private const val PRO_UNLIMITED_ID = "pro-unlimited"
        private const val PREMIUM_CODE = "basic-premium"
        private const val DEFAULT_DESCRIPTION =
            "You are signed up for a 7 day free trial. With our Discover Plan you will Get all the private property information you need."
        /**
         * Every plan from getDefaultPlan receives this one mutable list instance, so changing one
         * default plan's enabledPromotionalItems changes it in all of them.
         */
        private val DEFAULT_ENABLED_PROMOTIONAL_ITEMS = arrayListOf("Private property info", "15+ map of layers ", "Offline map creation", "Driving directions")
        private const val PRO_UNLIMITED_PLAN = "Pro Unlimited"
        const val LEGACY_PLAN = "hardcoded_legacy_plan"

        /**
         * Sets every permission flag to true, leaves the disabled, highlighted and bold lists
         * empty, and uses the same two pu_ codes for both the store codes and the plan ids.
         */
        fun getDefaultPlan(userId: Int) = SubscriptionPlan(
            userId = userId,
            planId = 5,
            basePlanName = PRO_UNLIMITED_PLAN,
            basePlanCode = LEGACY_PLAN,
            active = true,
            description = DEFAULT_DESCRIPTION,
            availableInGooglePlay = true,
            enabledPromotionalItems = DEFAULT_ENABLED_PROMOTIONAL_ITEMS,
            planProperties = PlanProperties(
                canCreateMapsEnabled = true,
                canUseHomeMap = true,
                canViewProfilePinList = true,
                canViewSharedLayers = true,
                drawingFeaturesEnabled = true,
                drivingDirectionsEnabled = true,
                mapSharingEnabled = true,
                maxCustomsMaps = -1,
                offlineMapCreationEnabled = true,
                privatePropertyInfoEnabled = true,
                shareIndividualMarkupsEnabled = true
            ),
            planGroup = PRO_ID,
            groupName = PRO_NAME,
            groupDescription = PRO_DESCRIPTION,
            storeMonthlyCode = PRO_UNLIMITED_MONTHLY,
            storeAnnualCode = PRO_UNLIMITED_ANNUAL,
            planMonthlyId = PRO_UNLIMITED_MONTHLY,
            planAnnualId = PRO_UNLIMITED_ANNUAL
        )
    }

    /**
     * Yields null, not false, when planProperties is null, so the result is Boolean?.
     */
    fun canSeeSharedLayers() =
        planProperties?.canViewSharedLayers

    /**
     * The default plan's basePlanCode is LEGACY_PLAN, so it reads false here despite its Pro
     * Unlimited name.
     */
    val isProUnlimited: Boolean
        get() = basePlanCode == PRO_UNLIMITED_ID

    val isPremium: Boolean
        get() = basePlanCode == PREMIUM_CODE
}
