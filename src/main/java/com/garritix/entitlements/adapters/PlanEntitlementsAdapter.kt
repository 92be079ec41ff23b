/*
 * Converts entitlements between query items, stored entities and the typed UserEntitlement model.
 * Both inbound paths share one code-to-type switch and one integer-to-quota decoder. The outbound
 * path writes back the matching raw code and an encoded quota. EntitlementCodes is the shared key,
 * so when a code is added, createUserEntitlement and toEntity must both change together.
 */
package com.garritix.entitlements.adapters

import com.garritix.database.model.entitlements.UserEntitlementEntity
import com.garritix.entitlements.PlanEntitlementsQuery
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

internal object PlanEntitlementsAdapter {
    /**
     * Items whose code matches no known entitlement are dropped, so the result can be shorter than
     * the query's current list; duplicate codes pass through as separate entries.
     */
    fun toModel(dto: PlanEntitlementsQuery.PlanEntitlements): List<UserEntitlement> = dto.current.mapNotNull { item ->
        createUserEntitlement(item.code, item.quota)
    }

    /**
     * Rows read back from the local table are decoded the same way as query items.
     */
    fun toModel(entities: List<UserEntitlementEntity>): List<UserEntitlement> = entities.mapNotNull { item ->
        createUserEntitlement(code = item.code, quota = item.quota)
    }

    /**
     * The raw string is compared with each rawCode. AddContactInfo yields
     * ShareBrandedMapEntitlement and EmbedMaps yields ShareEmbedMapEntitlement; any other string
     * gives null.
     */
    private fun createUserEntitlement(code: String, quota: Int): UserEntitlement? = when(code) {
        EntitlementCodes.AddVideos.rawCode ->
            AddVideosEntitlement(toEntitlementQuota(quota))
        EntitlementCodes.UseGeoReference.rawCode ->
            GeoReferenceEntitlement(toEntitlementQuota(quota))
        EntitlementCodes.CreateMaps.rawCode ->
            CreateMapsEntitlement(toEntitlementQuota(quota))
        EntitlementCodes.UseHomeMap.rawCode ->
            UseHomeMapEntitlement(toEntitlementQuota(quota))
        EntitlementCodes.UseHRImagery.rawCode ->
            UseHREntitlement(toEntitlementQuota(quota))
        EntitlementCodes.UseOfflineMode.rawCode ->
            UseOfflineEntitlement(toEntitlementQuota(quota))
        EntitlementCodes.UsePanoramicView.rawCode ->
            UsePanoramicViewEntitlement(toEntitlementQuota(quota))
        EntitlementCodes.AddContactInfo.rawCode ->
            ShareBrandedMapEntitlement(toEntitlementQuota(quota))
        EntitlementCodes.EmbedMaps.rawCode ->
            ShareEmbedMapEntitlement(toEntitlementQuota(quota))
        else -> null
    }

    /**
     * Every model yields exactly one entity; nothing is filtered on the way out.
     */
    fun toEntitiesFromModel(entitlements: List<UserEntitlement>): List<UserEntitlementEntity> = entitlements.map { toEntity(it) }

    /**
     * The when has no else branch, so it compiles only while every UserEntitlement subtype is
     * covered; a new subtype needs a branch here and a code in EntitlementCodes.
     */
    private fun toEntity(entitlement: UserEntitlement): UserEntitlementEntity = when (entitlement) {
        is AddVideosEntitlement ->
            UserEntitlementEntity(code = EntitlementCodes.AddVideos.rawCode, quota = toInt(entitlement.quota))
        is CreateMapsEntitlement ->
            UserEntitlementEntity(code = EntitlementCodes.CreateMaps.rawCode, quota = toInt(entitlement.quota))
        is GeoReferenceEntitlement ->
            UserEntitlementEntity(code = EntitlementCodes.UseGeoReference.rawCode, quota = toInt(entitlement.quota))
        is UseHREntitlement ->
            UserEntitlementEntity(code = EntitlementCodes.UseHRImagery.rawCode, quota = toInt(entitlement.quota))
        is UseHomeMapEntitlement ->
            UserEntitlementEntity(code = EntitlementCodes.UseHomeMap.rawCode, quota = toInt(entitlement.quota))
        is UseOfflineEntitlement ->
            UserEntitlementEntity(code = EntitlementCodes.UseOfflineMode.rawCode, quota = toInt(entitlement.quota))
        is UsePanoramicViewEntitlement ->
            UserEntitlementEntity(code = EntitlementCodes.UsePanoramicView.rawCode, quota = toInt(entitlement.quota))
        is ShareBrandedMapEntitlement ->
            UserEntitlementEntity(code = EntitlementCodes.AddContactInfo.rawCode, quota = toInt(entitlement.quota))
        is ShareEmbedMapEntitlement ->
            UserEntitlementEntity(code = EntitlementCodes.EmbedMaps.rawCode, quota = toInt(entitlement.quota))
    }

    // Stored quota encoding: negative means unlimited, zero means unavailable.
    private fun toInt(quota: EntitlementQuota): Int = when (quota) {
        is EntitlementQuota.Limited -> quota.maxAmount
        // Unlimited is stored as -1; any quota that is neither Limited nor Unlimited, such as
        // Unavailable, falls through to 0.
        EntitlementQuota.Unlimited -> -1
        else -> 0
    }

    /**
     * This reverses toInt: 0 becomes Unavailable, -1 becomes Unlimited and 7 becomes Limited(7).
     */
    private fun toEntitlementQuota(quota: Int): EntitlementQuota = when {
        // Any negative value counts as unlimited, so a stored -3 decodes to Unlimited and is
        // written back as -1.
        quota < 0 -> EntitlementQuota.Unlimited
        quota == 0 -> EntitlementQuota.Unavailable
        else -> EntitlementQuota.Limited(quota)
    }
}
