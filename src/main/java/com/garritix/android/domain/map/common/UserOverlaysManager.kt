/*
 * Holds the single app-wide list of overlay ids the user has checked, seeded from the categories'
 * default-enabled overlays and then changed one id at a time.
 */
package com.garritix.android.domain.map.common

import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserOverlaysManager @Inject constructor() {
    /**
     * Ids may repeat, since addOverlayId does not check for them, and removeOverlayId drops only
     * the first occurrence.
     */
    var userOverlays = mutableListOf<Int>()
        private set

    fun cleanUserOverlays() {
        userOverlays.clear()
    }

    fun addOverlayId(overlayIdToAdd: Int) {
        userOverlays.add(overlayIdToAdd)
    }

    fun removeOverlayId(overlayIdToRemove: Int) {
        userOverlays.remove(overlayIdToRemove)
    }

    fun isOverlayChecked(overlayId: Int): Boolean {
        return userOverlays.contains(overlayId)
    }

    fun initCheckedOverlayIds(categories: List<OverlayCategoryData>?) {
        // Null categories or null overlay lists count as empty, so the result may be an empty
        // list.
        val updatedList = categories?.flatMap { it.overlays ?: listOf() }
            ?.filter { it.enabledByDefault }
            ?.map { it.id }
            ?.toMutableList() ?: mutableListOf()

        // When nothing is selected yet, the default-enabled ids become the selection.
        userOverlays = if (userOverlays.isNotEmpty()) {
            checkAndUpdateList(updatedList, userOverlays)
        } else {
            updatedList
        }
    }

    // Returns updatedList when its contents differ from originalList, otherwise originalList.
    private fun checkAndUpdateList(
        originalList: MutableList<Int>,
        updatedList: MutableList<Int>,
    ): MutableList<Int> {
        // Comparing as sets ignores order and duplicates, so [2, 1, 1] equals [1, 2].
        val originalSet = originalList.toSet()
        val updatedSet = updatedList.toSet()

        return if (originalSet != updatedSet) {
            updatedList
        } else {
            originalList
        }
    }
}
