/*
 * Holds one map overlay entry and its legends, and converts it into the OverlayItemModel shown in
 * the overlay list.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory.models

import com.garritix.android.ui.map.parcel.pages.overlayCategory.components.OverlayItemModel
import com.garritix.android.ui.map.parcel.pages.overlayCategory.components.OverlayLegendModel

data class OverlayCategoryItemData(
	val id: Int,
	val identifier: String,
	val name: String,
	val analyticsLabel: String,
	val thumbnail: String? = null,
	val overlayDescription: String = "",
	val legends: List<OverlayCategoryItemLegendData> = emptyList(),
	var enabledByDefault: Boolean = false
) {

	fun toOverlayItemModel(
		isUserLoggedIn: Boolean,
		isUserExpiredOrFree: Boolean,
		isChecked: Boolean
	): OverlayItemModel {
		// isEnabled needs a logged-in user who is not expired or free: logged in and not expired
		// gives true, logged out gives false. enabledByDefault is not read here.
		return OverlayItemModel(
			id = id.toString(),
			url = thumbnail,
			name = name,
			analyticsLabel = analyticsLabel,
			description = overlayDescription,
			legends = legends.map { OverlayLegendModel(it.thumbnailUrl, it.name) },
			isChecked = isChecked,
			isEnabled = isUserLoggedIn && isUserExpiredOrFree.not()
		)
	}
}
