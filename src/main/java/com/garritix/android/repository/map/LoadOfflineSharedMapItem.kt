/*
 * Fills a shared map item's offline info from mapDao by its slug and returns the same, now
 * changed, item.
 */
package com.garritix.android.repository.map

import com.garritix.android.model.dashboard.SharedMapItem

suspend fun MapRepository.loadOfflineSharedMapItem(sharedMapItem: SharedMapItem): SharedMapItem {
    sharedMapItem.offlineInfo = mapDao.getMapOfflineData(sharedMapItem.slug)
    return sharedMapItem
}
