/*
 * Typed accessors over CacheProvider for the user's email, id and auth token, the home map, and
 * the current team. Each accessor is bound to one CacheKeys entry, with matching save and delete
 * where they exist.
 */
package com.garritix.android.helper

import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.cache.CacheKeys

fun CacheProvider.getUserEmail(): String? =
    get(CacheKeys.USER_EMAIL, String::class.java)

/**
 * Returns 0 when no user id is cached, so an absent id and a stored 0 look the same.
 */
fun CacheProvider.getUserId(): Int =
    get(CacheKeys.USER_ID, Int::class.java) ?: 0

fun CacheProvider.getToken(): String? =
    get(CacheKeys.AUTH_TOKEN, String::class.java)

/**
 * The home map id also falls back to 0 when absent.
 */
fun CacheProvider.getHomeMapId() =
    get(CacheKeys.HOME_MAP_ID, Int::class.java) ?: 0

fun CacheProvider.setHomeMapId(mapId: Int) =
    save(CacheKeys.HOME_MAP_ID, mapId)

/**
 * Unlike the Int getters, the team id has no default and may be null.
 */
fun CacheProvider.getCurrentTeamId() =
    get(CacheKeys.CURRENT_TEAM_ID, Long::class.java)

fun CacheProvider.setCurrentTeamId(id: Long) =
    save(CacheKeys.CURRENT_TEAM_ID, id)

/**
 * Removes the entry, so later reads of the team id see no value.
 */
fun CacheProvider.deleteCurrentTeamId() =
    delete(CacheKeys.CURRENT_TEAM_ID)

fun CacheProvider.getCurrentTeamName() =
    get(CacheKeys.CURRENT_TEAM_NAME, String::class.java)

fun CacheProvider.setCurrentTeamName(name: String) =
    save(CacheKeys.CURRENT_TEAM_NAME, name)

fun CacheProvider.getCurrentTeamRole() =
    get(CacheKeys.CURRENT_TEAM_ROLE, String::class.java)

fun CacheProvider.setCurrentTeamRole(role: String) =
    save(CacheKeys.CURRENT_TEAM_ROLE, role)

/**
 * Removes the cached team role entry.
 */
fun CacheProvider.deleteCurrentTeamRole() =
    delete(CacheKeys.CURRENT_TEAM_ROLE)
