/*
 * Holds one subscription plan as decoded from JSON, with kotlinx.serialization mapping snake_case
 * keys onto the properties, and turns it into the app's SubscriptionPlan model. Promotional items
 * and plan properties arrive inside per-platform containers, and only their mobile entry is read.
 * Getters flatten those nested, nullable containers into non-null values, and toModel copies those
 * values together with the plain fields. The companion object builds a hard-coded default plan
 * that callers can use in place of a decoded one.
 */
package com.garritix.network.model.subscription

import com.garritix.model.subscription.PlanProperties
import com.garritix.model.subscription.SubscriptionPlan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is non-nullable, so every other field may be null, and the getters below supply defaults
 * wherever the model needs a value. Fields from properties onward are var, so they can be
 * reassigned after decoding. The class is also java.io.Serializable, so the nested types it holds
 * must support Java serialization too.
 */
@Serializable
data class SubscriptionPlanDTO(
    val id: Int,
    val name: String?,
    val code: String?,
    val active: Boolean?,
    @SerialName("recurly_plan_type")
    val recurlyPlanType: String?,
    val description: String?,
    @SerialName("available_in_google_play")
    val availableInGooglePlay: Boolean?,
    @SerialName("promotional_items")
    val promotionalItems: PromotionalItemsContainer?,
    var properties: PlanPropertiesContainer?,
    @SerialName("plan_group")
    var planGroup: String?,
    @SerialName("group_name")
    var groupName: String?,
    @SerialName("group_description")
    var groupDescription: String?,
    @SerialName("store_monthly_code")
    var storeMonthlyCode: String?,
    @SerialName("store_annual_code")
    var storeAnnualCode: String?,
    @SerialName("plan_monthly_id")
    var planMonthlyId: String?,
    @SerialName("plan_annual_id")
    var planAnnualId: String?,
) : java.io.Serializable {

    /**
     * Only the mobile entry of the server's promotional items object is modelled and read.
     */
    @Serializable
    data class PromotionalItemsContainer(
        val mobile: PromotionalItemsDTO?
    )

    /**
     * Only the mobile entry of the server's plan properties object is modelled and read.
     */
    @Serializable
    data class PlanPropertiesContainer(
        val mobile: PlanPropertiesDTO?
    )

    /**
     * Each of these getters follows promotionalItems, then mobile, then one list. A null at any
     * level yields a new empty ArrayList, so callers never get null. For example, when
     * promotionalItems is null, all four getters return empty lists.
     */
    val enabledPromotionalItems: ArrayList<String>
        get() {
            return promotionalItems?.mobile?.enabled ?: arrayListOf<String>()
        }
    val disabledPromotionalItems: ArrayList<String>
        get() {
            return promotionalItems?.mobile?.disabled ?: arrayListOf<String>()
        }
    val highlightedPromotionalItems: ArrayList<String>
        get() {
            return promotionalItems?.mobile?.highlighted ?: arrayListOf<String>()
        }

    val boldPromotionalItems: ArrayList<String>
        get() {
            return promotionalItems?.mobile?.bold ?: arrayListOf<String>()
        }

    /**
     * If either the container or its mobile entry is null, a default-constructed PlanProperties is
     * returned instead of null.
     */
    val planProperties: PlanProperties
        get() {
            return (properties?.mobile?.toModel()) ?: PlanProperties()
        }

    /**
     * Field names shift here: the server's name becomes basePlanName and code becomes
     * basePlanCode. recurlyPlanType is not carried into the model at all.
     */
    fun toModel(userId: Int): SubscriptionPlan {
        // The caller supplies userId because the DTO does not hold it. The list and properties
        // arguments come from the defaulting getters, so the model gets non-null values for them.
        return SubscriptionPlan(
            userId = userId,
            planId = id,
            basePlanName = name,
            basePlanCode = code,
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
    }

    companion object {

        /**
         * This reads a getter that constructs a plan, so each access returns a separate instance.
         * Changing the var fields of one instance does not affect later ones.
         */
        val defaultSubscriptionPlanDTO: SubscriptionPlanDTO get() = mockedLegacyPlanDTO

        /**
         * This single list object is passed to every default plan that is built. The disabled,
         * highlighted and bold lists, by contrast, are created fresh for each instance.
         */
        private val DEFAULT_ENABLED_PROMOTIONAL_ITEMS = arrayListOf(
            "Private property info",
            "15+ map of layers ",
            "Offline map creation",
            "Driving directions"
        )

        /**
         * Used only as the description of the default plan.
         */
        private const val DEFAULT_DESCRIPTION = "You are signed up for a 7 day free trial. With our Discover Plan you will Get all the private property information you need."

        /**
         * This is the code of the built-in default plan, which toModel copies into the model's
         * basePlanCode.
         */
        const val LEGACY_PLAN = "hardcoded_legacy_plan"

        /**
         * In the default plan, PRO_ID becomes planGroup, and each unlimited code fills both the
         * store code and the plan id for its billing period.
         */
        const val PRO_ID = "pro"
        const val PRO_UNLIMITED_MONTHLY = "pu_monthly"
        const val PRO_UNLIMITED_ANNUAL = "pu_annual"
        const val PRO_NAME = "Pro"
        /**
         * This is private because it appears only as the name of the default plan, which toModel
         * copies into basePlanName.
         */
        private const val PRO_UNLIMITED_PLAN = "Pro Unlimited"
        const val PRO_DESCRIPTION = "Unlock Everything You Need"

        // Builds a fresh instance on every access
        private val mockedLegacyPlanDTO: SubscriptionPlanDTO
            get() = SubscriptionPlanDTO(
                id = 5,
                name = PRO_UNLIMITED_PLAN,
                code = LEGACY_PLAN,
                active = true,
                recurlyPlanType = "",
                description = DEFAULT_DESCRIPTION,
                availableInGooglePlay = true,
                promotionalItems = PromotionalItemsContainer(
                    mobile = PromotionalItemsDTO(
                        enabled = DEFAULT_ENABLED_PROMOTIONAL_ITEMS,
                        disabled = arrayListOf(),
                        highlighted = arrayListOf(),
                        bold = arrayListOf()
                    )
                ),
                properties = PlanPropertiesContainer(
                    mobile = PlanPropertiesDTO(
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
                    )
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
}
