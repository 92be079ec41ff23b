/*
 * Collects the nine per-feature entitlements of a subscription plan and answers capability
 * questions from their quotas. create scans a list of UserEntitlement values, keeps the last one
 * seen of each type and passes every slot through getOrThrow before building the object.
 * getExpiredEntitlements builds a plan with every quota set to Unavailable. The can* checks treat
 * any quota other than Unavailable as allowed, so Limited and Unlimited both pass, while map
 * counting also reads the Limited amount.
 */
package com.garritix.model.subscription

import com.garritix.model.subscription.entitlements.AddVideosEntitlement
import com.garritix.model.subscription.entitlements.CreateMapsEntitlement
import com.garritix.model.subscription.entitlements.EntitlementQuota
import com.garritix.model.subscription.entitlements.GeoReferenceEntitlement
import com.garritix.model.subscription.entitlements.ShareBrandedMapEntitlement
import com.garritix.model.subscription.entitlements.ShareEmbedMapEntitlement
import com.garritix.model.subscription.entitlements.UseHREntitlement
import com.garritix.model.subscription.entitlements.UseHomeMapEntitlement
import com.garritix.model.subscription.entitlements.UseOfflineEntitlement
import com.garritix.model.subscription.entitlements.UsePanoramicViewEntitlement
import com.garritix.model.subscription.entitlements.UserEntitlement
import com.garritix.model.subscription.entitlements.getOrThrow

data class PlanEntitlements(
    val addVideos: AddVideosEntitlement,
    val geoReference: GeoReferenceEntitlement,
    val createMaps: CreateMapsEntitlement,
    val useHomeMap: UseHomeMapEntitlement,
    val useHRImagery: UseHREntitlement,
    val useOffline: UseOfflineEntitlement,
    val usePanoramicViewEntitlement: UsePanoramicViewEntitlement,
    val shareEmbedMap: ShareEmbedMapEntitlement,
    val shareBrandedMap: ShareBrandedMapEntitlement
) {
    /**
     * A Limited quota with maxAmount 0 still returns true here; only isAllowedToCreateMoreMaps
     * compares a count against the amount.
     */
    fun canCreateMaps() = this.createMaps.quota !is EntitlementQuota.Unavailable
    fun canUseHomeMap() = this.useHomeMap.quota !is EntitlementQuota.Unavailable
    fun canCreateOfflineMap() = this.useOffline.quota !is EntitlementQuota.Unavailable
    /**
     * Returns the cap only for a Limited quota; Unlimited and Unavailable both yield null, so a
     * null result alone does not tell the two apart.
     */
    fun getMapsQuota(): Int? {
       return (this.createMaps.quota as? EntitlementQuota.Limited)?.maxAmount
    }

    /**
     * The comparison is strict: with maxAmount 5, a count of 4 gives true and 5 gives false. The
     * when is an expression, so every quota case must be covered; Unavailable refuses and
     * Unlimited accepts whatever the count.
     */
    fun isAllowedToCreateMoreMaps(totalAmountOfMaps: Int): Boolean {
        return when (this.createMaps.quota) {
            is EntitlementQuota.Limited -> (this.createMaps.quota as EntitlementQuota.Limited).maxAmount > totalAmountOfMaps
            is EntitlementQuota.Unavailable -> false
            is EntitlementQuota.Unlimited -> true
        }
    }

    /**
     * Same rule as the other can* checks: any Limited or Unlimited quota allows branding.
     */
    fun canBrandMaps(): Boolean {
        return this.shareBrandedMap.quota !is EntitlementQuota.Unavailable
    }
    fun canEmbedMaps(): Boolean {
        return this.shareEmbedMap.quota !is EntitlementQuota.Unavailable
    }

    companion object {
        /**
         * Builds the plan from a flat list in any order; order matters only for duplicates, since
         * a later entitlement of the same type replaces an earlier one.
         */
        fun create(entitlements: List<UserEntitlement>): PlanEntitlements {
            var addVideosEntitlement: AddVideosEntitlement? = null
            var geoReferenceEntitlement: GeoReferenceEntitlement? = null
            var createMapsEntitlement: CreateMapsEntitlement? = null
            var useHomeMapEntitlement: UseHomeMapEntitlement? = null
            var useHREntitlement: UseHREntitlement? = null
            var useOfflineEntitlement: UseOfflineEntitlement? = null
            var usePanoramicViewEntitlement: UsePanoramicViewEntitlement? = null
            var shareEmbedMap: ShareEmbedMapEntitlement? = null
            var shareBrandedMap: ShareBrandedMapEntitlement? = null

            // The when is used as a statement, so entitlement types not listed here are skipped
            // without error.
            entitlements.forEach { entitlement ->
                when (entitlement) {
                    is AddVideosEntitlement -> addVideosEntitlement = entitlement
                    is GeoReferenceEntitlement -> geoReferenceEntitlement = entitlement
                    is CreateMapsEntitlement -> createMapsEntitlement = entitlement
                    is UseHomeMapEntitlement -> useHomeMapEntitlement = entitlement
                    is UseHREntitlement -> useHREntitlement = entitlement
                    is UseOfflineEntitlement -> useOfflineEntitlement = entitlement
                    is UsePanoramicViewEntitlement -> usePanoramicViewEntitlement = entitlement
                    is ShareBrandedMapEntitlement -> shareBrandedMap = entitlement
                    is ShareEmbedMapEntitlement -> shareEmbedMap = entitlement
                }
            }

            // A type absent from the list leaves its slot null, and that null is what reaches
            // getOrThrow.
            return PlanEntitlements(
                addVideos = addVideosEntitlement.getOrThrow(),
                geoReference = geoReferenceEntitlement.getOrThrow(),
                createMaps = createMapsEntitlement.getOrThrow(),
                useHomeMap = useHomeMapEntitlement.getOrThrow(),
                useHRImagery = useHREntitlement.getOrThrow(),
                useOffline = useOfflineEntitlement.getOrThrow(),
                usePanoramicViewEntitlement = usePanoramicViewEntitlement.getOrThrow(),
                shareEmbedMap = shareEmbedMap.getOrThrow(),
                shareBrandedMap = shareBrandedMap.getOrThrow()
            )
        }

        /**
         * Fallback plan with nothing granted: every can* check returns false,
         * isAllowedToCreateMoreMaps returns false for any count and getMapsQuota returns null.
         */
        fun getExpiredEntitlements() = PlanEntitlements(
            addVideos = AddVideosEntitlement(EntitlementQuota.Unavailable),
            geoReference = GeoReferenceEntitlement(EntitlementQuota.Unavailable),
            createMaps = CreateMapsEntitlement(EntitlementQuota.Unavailable),
            useHomeMap = UseHomeMapEntitlement(EntitlementQuota.Unavailable),
            useHRImagery = UseHREntitlement(EntitlementQuota.Unavailable),
            useOffline = UseOfflineEntitlement(EntitlementQuota.Unavailable),
            usePanoramicViewEntitlement = UsePanoramicViewEntitlement(
                EntitlementQuota.Unavailable
            ),
            shareEmbedMap = ShareEmbedMapEntitlement(EntitlementQuota.Unavailable),
            shareBrandedMap = ShareBrandedMapEntitlement(EntitlementQuota.Unavailable)
        )

    }
}
