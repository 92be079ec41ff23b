/*
 * Defines analytics events as a sealed hierarchy. Each subclass fixes an event name, builds its
 * attribute map from its constructor values, says whether generic user properties or a device id
 * are required, and carries a handledBy list of handler types. Events pass from callers through
 * the router client to the handlers, which read these fields. Nested sealed classes let related
 * map events share one attribute layout and one handler list. Some events turn Booleans into 0 or
 * 1 through bitValue, while others send them raw.
 */
package com.garritix.analyticsRouter

import com.garritix.analyticsRouter.eventhandlers.AnalyticsEventHandlerType

private const val MAP = "Map"
private const val NAME = "Name"
private const val EMAIL = "User"
private const val VISIBILITY = "Visibility"

/**
 * Turns a Boolean into 1 or 0 for attributes sent as numbers. MapFeatureFeatureAdded and
 * SearchBarSearchPerformed use it, so isCustom = true is sent as is_custom = 1.
 * ToggleToolVisibility still sends its Boolean unchanged.
 */
internal val Boolean.bitValue: Int
    get() = if (this) 1 else 0

/**
 * Base of all events. name is the event name sent out, attributes default to an empty map, and
 * both requirement flags default to false unless a subclass sets them. Each attribute map is built
 * once, in the subclass's call to this constructor, from that subclass's arguments.
 */
sealed class AnalyticsEvent(
    val name: String,
    val attributes: Map<String, Any> = mapOf(),
    val requiresGenericUserProperties: Boolean = false,
    val requiresDeviceId: Boolean = false,
) {

	/**
	 * Abstract, so each concrete event supplies its own handler list or inherits one from a sealed
	 * parent, as the layer-toggle events do. Every list shown holds one or two handler types.
	 */
	internal abstract val handledBy: List<AnalyticsEventHandlerType>

	/**
	 * A data object has no fields, so every send carries the same name, no attributes, and both
	 * flags set to false.
	 */
	data object AccountDeleteSubmitted : AnalyticsEvent(
		name = "account_delete_submitted",
	) {
		override val handledBy = listOf(AnalyticsEventHandlerType.LAND_ID)
	}

	/**
	 * sessionStartType fills both login_type and session_start_type, so the two keys always carry
	 * the same value; for example, "sso_google" appears under both. Private constructor properties
	 * still count in the generated equals, hashCode and toString.
	 */
	data class AccountSessionStarted(
		private val sessionStartType: String,
		private val planSelected: String,
		private val subscriptionStatus: String
	) : AnalyticsEvent(
		name = "account_session_started",
		attributes = mapOf(
			"login_type" to sessionStartType,
			"plan_selected" to planSelected,
			"session_start_type" to sessionStartType,
			"subscription_status" to subscriptionStatus
		),
		requiresGenericUserProperties = false,
		requiresDeviceId = true,
	) {
		/**
		 * Sent to LandId and AppsFlyer, and marked as needing a device id.
		 */
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
			AnalyticsEventHandlerType.APPS_FLYER
		)
	}

	/**
	 * Uses the same handlers as AccountSessionStarted but drops the device-id requirement; its
	 * only attribute is login_type.
	 */
	data class AccountSignUpSubmitted(
			private val loginType: String
		) : AnalyticsEvent(
			name = "account_signUp_submitted",
			attributes = mapOf(
				"login_type" to loginType
			),
			requiresGenericUserProperties = false,
			requiresDeviceId = false,
		) {
			override val handledBy = listOf(
				AnalyticsEventHandlerType.LAND_ID,
				AnalyticsEventHandlerType.APPS_FLYER
			)
		}

	/**
	 * Unlike most events here, its properties are public, so callers can read them back from the
	 * event.
	 */
	data class AccountUserLoggedIn(
		val loginType: String,
		val planSelected: String,
		val subscriptionStatus: String
	) : AnalyticsEvent(
		name = "account_user_loggedIn",
		attributes = mapOf(
			"login_type" to loginType,
			"plan_selected" to planSelected,
			"subscription_status" to subscriptionStatus
		),
		requiresGenericUserProperties = false,
		requiresDeviceId = true,
	) {
		override val handledBy = listOf(
            AnalyticsEventHandlerType.LAND_ID,
			AnalyticsEventHandlerType.APPS_FLYER
        )

		companion object {
			// Public string constants. Nothing in this class reads them, and loginType accepts any
			// string, not only these.
			const val CREDENTIAL_ENTRY = "credential_entry"
            const val SSO_APPLE = "sso_apple"
            const val SSO_GOOGLE = "sso_google"
		}
    }

	/**
	 * A plain object, not a data object, so its toString is the default one rather than the class
	 * name.
	 */
	object TestEvent : AnalyticsEvent(
		name = "test_event"
	) {
		override val handledBy: List<AnalyticsEventHandlerType> = listOf(
			AnalyticsEventHandlerType.LAND_ID
		)
	}

	/**
	 * Firebase-only events like this one use title-case keys such as "Name" and "Map" rather than
	 * the snake_case keys of the LandId events.
	 */
	data class CreateFolder(val folderName: String): AnalyticsEvent(
        name = "create_folder",
        attributes = mapOf(
            "Name" to folderName
        )
    ) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.FIREBASE
		)
    }

	/**
	 * The attribute map is built with apply so that a null planSelected leaves plan_selected out
	 * entirely. With null, the event carries an empty map.
	 */
	data class InAppReviewPromptDisplayed(
		private val planSelected: String?
	) : AnalyticsEvent(
		name = "inAppReview_prompt_displayed",
		attributes = mutableMapOf<String, Any>().apply {
			planSelected?.let { put("plan_selected", it) }
		}
	) {
		override val handledBy: List<AnalyticsEventHandlerType> = listOf(
			AnalyticsEventHandlerType.LAND_ID
		)
	}

	/**
	 * A null planSelected or thumbsUpOrDown leaves its key out, while response is always put. For
	 * example, (null, "up", "later") gives only thumbs_up_or_down = "up" and response = "later".
	 */
	data class InAppReviewPromptInteracted(
		private val planSelected: String?,
		private val thumbsUpOrDown: String?,
		private val response: String
	) : AnalyticsEvent(
		name = "inAppReview_prompt_interacted",
		attributes = mutableMapOf<String, Any>().apply {
			planSelected?.let { put("plan_selected", it) }
			thumbsUpOrDown?.let { put("thumbs_up_or_down", it) }
			put("response", response)
		}
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID
		)
	}

	/**
	 * Same shape as CreateFolder: the map name goes under "Name", and the event goes to Firebase
	 * only.
	 */
	data class CreateMap(val mapName: String): AnalyticsEvent(
        name = "create_map",
        attributes = mapOf(
            "Name" to mapName
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    /**
     * instancesAmount is sent as an Int under keys that contain spaces, such as "Tool instances
     * amount".
     */
    data class DrawInstances(val mapId: String, val toolType: String, val instancesAmount: Int) :
        AnalyticsEvent(
            name = "draw_instances",
            attributes = mapOf(
                "Map" to mapId,
                "Tool type" to toolType,
                "Tool instances amount" to instancesAmount
            )
        ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    /**
     * This event and most Firebase events below carry only the map id under "Map", so they differ
     * from each other just by event name.
     */
    data class FinishTour(val mapId: String) : AnalyticsEvent(
        name = "finish_tour",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
        override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
    }

    data class FitBounds(val mapId: String) : AnalyticsEvent(
        name = "fit_bounds",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    /**
     * Both versions are sent as given under "From Version" and "To Version"; nothing here compares
     * them.
     */
    data class ForceUpdate(val fromVersion: String, val toVersion: String) : AnalyticsEvent(
        name = "force_update",
        attributes = mapOf(
            "From Version" to fromVersion,
            "To Version" to toVersion
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)

	}
    /**
     * Carries no attributes; only the name "directions_selected" is sent, which differs from
     * GetDirections' "get_directions".
     */
    object GetDirectionsSelected : AnalyticsEvent(
        name = "directions_selected"
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}
    data class GetDirections(val mapId: String) : AnalyticsEvent(
        name = "get_directions",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    data class LoadEditMap(val mapId: String) : AnalyticsEvent(
        name = "load_edit_map",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    /**
     * Uses the key "Home Map" rather than the "Map" key its sibling map events use.
     */
    data class LoadHomeMap(val mapId: String) : AnalyticsEvent(
        name = "load_home_map",
        attributes = mapOf(
            "Home Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    data class LoadShareMap(val mapId: String) : AnalyticsEvent(
        name = "load_share_map",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}
    /**
     * The email string is sent unchanged under the "User" key; LogOut does the same.
     */
    data class LogIn(val email: String) : AnalyticsEvent(
        name = "log_in",
        attributes = mapOf(
            "User" to email
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}
    data class LogOut(val email: String) : AnalyticsEvent(
        name = "log_out",
        attributes = mapOf(
            "User" to email
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}
    data class MergeParcels(val mapId: String) : AnalyticsEvent(
        name = "merge_parcels",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    /**
     * Uses the same event name, "load_share_map", and the same key as LoadShareMap, so for the
     * same mapId both send an identical name and attributes.
     */
    data class OpenDashboardSharedMaps(val mapId: String) : AnalyticsEvent(
        name = "load_share_map",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}
    /**
     * Unlike the two events above, this one is named "load_share_map_link".
     */
    data class OpenSharedMap(val mapId: String) : AnalyticsEvent(
        name = "load_share_map_link",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}
    // Rate
    object RateAskLater : AnalyticsEvent(
        name = "rate_ask_later"
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}
    /**
     * The name is passed positionally; these rate objects carry no attributes.
     */
    object RateOpenStorePage : AnalyticsEvent("rate_open_store_page") {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}
	object RateStopAsking : AnalyticsEvent("rate_stop_asking") {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    data class RemoveToolInstance(val mapId: String) : AnalyticsEvent(
        name = "remove_tool_instance",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    data class SaveMap(val mapId: String) : AnalyticsEvent(
        name = "save_map",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    data class SaveMapOffline(val mapId: String) : AnalyticsEvent(
        name = "save_map_offline",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    data class SaveOutdatedMap(val mapId: String) : AnalyticsEvent(
        name = "save_outdated_map",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    data class SetParcelBoundary(val mapId: String) : AnalyticsEvent(
        name = "set_parcel_boundary",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}
    data class ShowContactInfo(val mapId: String) : AnalyticsEvent(
        name = "show_contact_info",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}
    data class ShowMapHighlights(val mapId: String) : AnalyticsEvent(
        name = "show_map_highlights",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}
    object ShowMyLocation : AnalyticsEvent(
        name = "show_my_location"
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}
    data class StartTour(val mapId: String) : AnalyticsEvent(
        name = "start_tour",
        attributes = mapOf(
            "Map" to mapId
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    object GetAssets : AnalyticsEvent("get_assets") {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

    /**
     * visible is sent as a raw Boolean under "Visibility", not converted with bitValue.
     */
    data class ToggleToolVisibility(val mapId: String, val toolId: String, val visible: Boolean) : AnalyticsEvent(
        name = "toggle_tool_visibility",
        attributes = mapOf(
            "Map" to mapId,
            "Tool" to toolId,
            "Visibility" to visible
        )
    ) {
		override val handledBy = listOf(AnalyticsEventHandlerType.FIREBASE)
	}

	/// MAP UI EVENTS ========================================================

	sealed class MaprightLayerToggleEvent(
		name: String,
		mapId: Int,
		mapType: String,
		typeKey: String,
		typeValue: String,
		additionalAttributes: Map<String, Any> = mapOf(),
	) : AnalyticsEvent(
		name = name,
		attributes = mapOf(
			"map_id" to mapId,
			"map_type" to mapType,
			typeKey to typeValue,
		) + additionalAttributes,
		requiresGenericUserProperties = true,
		requiresDeviceId = false,
	) {
		/**
		 * Inherited by every layer-toggle subclass, along with requiresGenericUserProperties =
		 * true. Their attributes are map_id, map_type and one typeKey entry, with
		 * additionalAttributes added last by map plus, so an extra entry with an existing key
		 * would replace the base value.
		 */
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
			AnalyticsEventHandlerType.FIREBASE
		)

		/**
		 * Uses "basemap" as the typed key. For example, (7, "parcel", "satellite") gives map_id =
		 * 7, map_type = "parcel" and basemap = "satellite".
		 */
		data class MapBasemapToggled(
			private val mapId: Int,
			private val mapType: String,
			private val basemap: String,
		) : MaprightLayerToggleEvent(
			name = "map_basemap_toggled",
			mapId = mapId,
			mapType = mapType,
			typeKey = "basemap",
			typeValue = basemap
		)

		/**
		 * Adds "overlay" as the typed key and always supplies a path entry, so overlay events
		 * carry four attributes: map_id, map_type, overlay and path.
		 */
		sealed class MapOverlayToggleEvent(
			name: String,
			mapId: Int,
			mapType: String,
			overlay: String,
			path: String,
		) : MaprightLayerToggleEvent(
			name = name,
			mapId = mapId,
			mapType = mapType,
			typeKey = "overlay",
			typeValue = overlay,
			additionalAttributes = mapOf("path" to path)
		) {

			// Differs from MapOverlayToggledOff only in its event name.
			data class MapOverlayToggledOn(
				private val mapId: Int,
				private val mapType: String,
				private val overlay: String,
				private val path: String,
			) : MapOverlayToggleEvent(
				name = "map_overlay_toggledOn",
				mapId = mapId,
				mapType = mapType,
				overlay = overlay,
				path = path
			)

			data class MapOverlayToggledOff(
				private val mapId: Int,
				private val mapType: String,
				private val overlay: String,
				private val path: String,
			) : MapOverlayToggleEvent(
				name = "map_overlay_toggledOff",
				mapId = mapId,
				mapType = mapType,
				overlay = overlay,
				path = path
			)
		}
	}

	/**
	 * category is lowercased before sending, so "Soils" and "SOILS" both become "soils". Kotlin's
	 * lowercase() uses the invariant locale, so the result does not depend on the device language.
	 */
	data class MapCardParcelCardOverlayGroupShown(
		private val mapId: Int,
		private val mapType: String,
		private val category: String,
	) : AnalyticsEvent(
		name = "mapCard_parcelCard_overlayGroupShown",
		attributes = mapOf(
			"map_id" to mapId,
			"map_type" to mapType,
			"category" to category.lowercase(),
		),
		requiresGenericUserProperties = true,
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)
	}

	/**
	 * path is free text; the companion constants list the values this class defines.
	 */
	data class MapCardParcelCardShown(
		private val mapId: Int,
		private val mapType: String,
		private val path: String,
	) : AnalyticsEvent(
		name = "mapCard_parcelCard_shown",
		attributes = mapOf(
			"map_id" to mapId,
			"map_type" to mapType,
			"path" to path,
		),
		requiresGenericUserProperties = true,
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)

		companion object {
			const val MAP_PATH = "map_click"
			const val SEARCH_PATH = "search"
			const val PARCEL_PATH = "parcel_click"
		}
	}

	/**
	 * Sent to both LandId and Firebase, unlike the other mapCard events, which go to LandId only.
	 */
	data class MapCardShareCardAction(
		private val mapId: Int,
		private val mapType: String,
		private val action: String,
	): AnalyticsEvent(
		name = "mapCard_shareCard_action" ,
		attributes = mapOf(
			"map_id" to mapId,
			"map_type" to mapType,
			"action" to action
		),
		requiresGenericUserProperties = true,
	) {
		override val handledBy: List<AnalyticsEventHandlerType> = listOf(
			AnalyticsEventHandlerType.LAND_ID,
			AnalyticsEventHandlerType.FIREBASE
		)
	}

	/**
	 * buildMap fills entries in order and skips map_id when mapId is null. platform is always
	 * "android", and the create path comes from the enum. For example, (null, "draft",
	 * SAVE_AS_NEW) gives map_state = "draft", map_create_path = "save_as_new_map" and platform =
	 * "android".
	 */
	data class MapEditMapCreated(
		private val mapId: Int?, // null when the map has no id yet
		private val mapState: String,
		private val createMapPath: CreateMapPath,
	): AnalyticsEvent(
		name = "map_editMap_created" ,
		attributes = buildMap {
			mapId?.let { put("map_id", it) }
			put("map_state", mapState)
			put("map_create_path", createMapPath.path)
			put("platform", "android")
		},
		requiresGenericUserProperties = true,
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)

		// What is sent is each constant's path string, not its enum name.
		enum class CreateMapPath(val path: String) {
			MY_MAPS_BUTTON("my_maps_button"),
			PARCEL_CARD("discover_parcel_card"),
			SAVE_AS_NEW("save_as_new_map"),
		}
	}

	data class MapEditMapOpened(
		private val mapId: Int,
		private val mapType: String,
	): AnalyticsEvent(
		name = "map_editMap_opened" ,
		attributes = mapOf(
			"map_id" to mapId,
			"map_type" to mapType
		),
		requiresGenericUserProperties = true,
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)
	}

	/**
	 * path is fixed to "modal", and action is sent by its analyticsName, so DELETE goes out as
	 * "delete".
	 */
	data class MapFeatureFeatureAction(
		private val mapId: Int,
		private val mapType: String,
		private val featureType: String,
		private val action: Action,
	): AnalyticsEvent(
		name = "mapFeature_feature_action" ,
		attributes = mapOf(
			"map_id" to mapId,
			"map_type" to mapType,
			"feature_type" to featureType,
			"action" to action.analyticsName,
			"path" to "modal",
		),
		requiresGenericUserProperties = true,
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)

		enum class Action(val analyticsName: String) {
			EDIT("edit"),
			DELETE("delete"),
			ADD_PHOTO("add_photo"),
			ADD_VIDEO("add_video")
		}
	}

	/**
	 * isCustom is sent as 1 or 0 through bitValue, while featureName and path go out as given.
	 */
	data class MapFeatureFeatureAdded(
		private val mapId: Int,
		private val mapType: String,
		private val featureType: String,
		private val featureName: String,
		private val path: String,
		private val isCustom: Boolean,
	): AnalyticsEvent(
		name = "mapFeature_feature_added" ,
		attributes = mapOf(
			"map_id" to mapId,
			"map_type" to mapType,
			"feature_type" to featureType,
			"feature_name" to featureName,
			"path" to path,
			"is_custom" to isCustom.bitValue
		),
		requiresGenericUserProperties = true,
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)

		/**
		 * Constants for the path argument; the constructor does not check that path is one of
		 * them.
		 */
		companion object {
			const val FEATURE_PALETTE_PATH = "feature_palette"
			const val GALLERY_PATH = "gallery_drag_n_drop"
		}
	}

	/**
	 * Shares its attribute layout and handler with MapToolsToolUsageStarted; only the event name
	 * differs.
	 */
	data class MapToolsToolUsageCompleted(
		private val mapId: Int,
		private val mapType: String,
		private val toolName: String,
	): AnalyticsEvent(
		name = "mapTools_toolUsage_completed" ,
		attributes = mapOf(
			"map_id" to mapId,
			"map_type" to mapType,
			"tool_name" to toolName,
		),
		requiresGenericUserProperties = true,
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)

		/**
		 * Tool names kept for callers; toolName is not checked against them.
		 */
		companion object {
			const val TOOL_NAME_MEASURE_AREA = "measure_area"
			const val TOOL_NAME_MEASURE_PERIMETER = "measure_perimeter"
		}
	}

	data class MapToolsToolUsageStarted(
		private val mapId: Int,
		private val mapType: String,
		private val toolName: String,
	): AnalyticsEvent(
		name = "mapTools_toolUsage_started" ,
		attributes = mapOf(
			"map_id" to mapId,
			"map_type" to mapType,
			"tool_name" to toolName,
		) ,
		requiresGenericUserProperties = true,
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)

	}

	/**
	 * searchTerm is sent under "search_term_entered". Neither generic user properties nor a device
	 * id are required.
	 */
	data class SearchBarResultSelected(
		private val searchTerm: String,
		private val resultType: String,
		private val mapType: String,
		private val selectionPath: String,
		private val selectionListPosition: Int,
	): AnalyticsEvent(
		name = "searchBar_result_selected" ,
		attributes = mapOf(
			"search_term_entered" to searchTerm,
			"result_type" to resultType,
			"map_type" to mapType,
			"selection_path" to selectionPath,
			"selection_list_position" to selectionListPosition
		) ,
		requiresGenericUserProperties = false
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)
	}

	/**
	 * The counts and zoom default to zero and nlSearch defaults to false, so an omitted argument
	 * is reported as 0 or 0.0 rather than left out. nlSearch goes out as 1 or 0.
	 */
	data class SearchBarSearchPerformed(
		private val searchTerm: String,
		private val searchType: String,
		private val mapType: String,
		private val resultListTotalCount: Int = 0,
		private val recentSearchListCount: Int = 0,
		private val zoomLevel: Double = 0.0,
		private val nlSearch: Boolean = false,
	) : AnalyticsEvent(
		name = "searchBar_search_performed",
		attributes = mapOf(
			"search_term_entered" to searchTerm,
			"search_type_selected" to searchType,
			"map_type" to mapType,
			"result_list_total_count" to resultListTotalCount,
			"recent_search_list_count" to recentSearchListCount,
			"zoom_level" to zoomLevel,
			"nl_search" to nlSearch.bitValue
		),
		requiresDeviceId = false,
		requiresGenericUserProperties = false
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)
	}

	data class SearchBarRecentSearchAction(
		private val actionType: String,
		private val mapType: String,
		private val recentSearchListCount: Int,
	) : AnalyticsEvent(
		name = "searchBar_recentSearch_action",
		attributes = mapOf(
			"action_type" to actionType,
			"map_type" to mapType,
			"recent_search_list_count" to recentSearchListCount
		),
		requiresDeviceId = false,
		requiresGenericUserProperties = false
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)
	}

	data class SearchBarErrorShown(
		private val errorType: String,
		private val mapType: String,
	) : AnalyticsEvent(
		name = "searchBar_error_shown",
		attributes = mapOf(
			"error_type" to errorType,
			"map_type" to mapType
		),
		requiresDeviceId = false,
		requiresGenericUserProperties = false
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)
	}

	/**
	 * batchId is a Long while width, height and fileSize are Ints, and each value keeps that type
	 * inside the attribute map.
	 */
	data class MediaFileAdded(
		private val mapId: Int,
		private val mapType: String,
		private val fileType: String,
		private val path: String,
		private val width: Int,
		private val height : Int,
		private val fileSize : Int,
		private val batchId : Long
	) : AnalyticsEvent(
		name = "media_file_added",
		attributes = mapOf(
			"map_id" to mapId,
			"map_type" to mapType,
			"file_type" to fileType,
			"path" to path,
			"width" to width,
			"height" to height,
			"file_size" to fileSize,
			"batch_id" to batchId
		),
		requiresGenericUserProperties = true,
		requiresDeviceId = false
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)
	}

	/**
	 * payment_method is always "play_store", and amount is sent as the Double given.
	 */
	data class SubscriptionPurchaseFlowSubmitted(
		private val planSelected: String,
		private val amount: Double
	) : AnalyticsEvent(
		name = "subscription_purchaseFlow_submitted" ,
		attributes = mapOf(
			"plan_selected" to planSelected,
			"amount" to amount,
			"payment_method" to "play_store"
		),
		requiresGenericUserProperties = false
	) {
		override val handledBy = listOf(
			AnalyticsEventHandlerType.LAND_ID,
		)
	}

}
