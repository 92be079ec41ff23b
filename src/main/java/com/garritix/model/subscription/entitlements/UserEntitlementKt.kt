/*
 * Nine null-checking extensions, one per quota-carrying entitlement type, return the receiver
 * unchanged when present and throw IllegalArgumentException naming the missing type when it is
 * null. They let a caller holding an optional entitlement demand it in a single call. The JvmName
 * annotation fixes the Java-facing class as UserEntitlementKt, where these appear as static
 * getOrThrow overloads told apart by parameter type.
 */
@file:JvmName("UserEntitlementKt")

package com.garritix.model.subscription.entitlements

/**
 * A null receiver means a required entitlement was not supplied; the message carries the type name
 * so the failure can be traced.
 */
fun AddVideosEntitlement?.getOrThrow(): AddVideosEntitlement =
    when (this) {
        null -> throw IllegalArgumentException("Missing AddVideosEntitlement")
        else -> this
    }

fun GeoReferenceEntitlement?.getOrThrow(): GeoReferenceEntitlement =
    when (this) {
        null -> throw IllegalArgumentException("Missing GeoReferenceEntitlement")
        else -> this
    }

fun CreateMapsEntitlement?.getOrThrow(): CreateMapsEntitlement =
    when (this) {
        null -> throw IllegalArgumentException("Missing CreateMapsEntitlement")
        else -> this
    }

fun UseHomeMapEntitlement?.getOrThrow(): UseHomeMapEntitlement =
    when (this) {
        null -> throw IllegalArgumentException("Missing UseHomeMapEntitlement")
        else -> this
    }

fun UseHREntitlement?.getOrThrow(): UseHREntitlement =
    when (this) {
        null -> throw IllegalArgumentException("Missing UseHREntitlement")
        else -> this
    }

fun UseOfflineEntitlement?.getOrThrow(): UseOfflineEntitlement =
    when (this) {
        null -> throw IllegalArgumentException("Missing UseOfflineEntitlement")
        else -> this
    }

fun UsePanoramicViewEntitlement?.getOrThrow(): UsePanoramicViewEntitlement =
    when (this) {
        null -> throw IllegalArgumentException("Missing UsePanoramicViewEntitlement")
        else -> this
    }

fun ShareEmbedMapEntitlement?.getOrThrow(): ShareEmbedMapEntitlement =
    when (this) {
        null -> throw IllegalArgumentException("Missing ShareEmbedMapEntitlement")
        else -> this
    }

fun ShareBrandedMapEntitlement?.getOrThrow(): ShareBrandedMapEntitlement =
    when (this) {
        null -> throw IllegalArgumentException("Missing ShareBrandedMapEntitlement")
        else -> this
    }
