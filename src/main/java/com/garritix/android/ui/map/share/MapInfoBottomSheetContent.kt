/*
 * Builds the content of a map info bottom sheet by stacking a header above a content card, and
 * passes the same map, redesign and branding inputs to both. The share action is picked once here
 * from canShareMaps, so the content card gets a single share callback. The preview functions
 * render this composable inside LandIdTheme, using a sample map built from fixed values.
 */
package com.garritix.android.ui.map.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.database.model.UserEntity
import com.garritix.ui.theme.LandIdTheme

/**
 * The caller owns all state and the callbacks; this composable only forwards them, except for the
 * share action. onPhotoPressed is passed to the content card as onPhotoClicked, and
 * onDirectionsClicked as onGetDirectionsClicked. The modifier is applied only to the outer Column,
 * not to the header or the content.
 */
@Composable
fun MapInfoBottomSheetContent(
    mapEntity: MapEntity,
    isSharedMapRedesignEnabled: Boolean,
    isUnbranded: Boolean,
    canShareMaps: Boolean,
    onShareMapClicked: () -> Unit,
    onShareMapRejected: () -> Unit,
    onDirectionsClicked: () -> Unit,
    onPhotoPressed: (MapPhotoItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Top arrangement and Start alignment place the header first, with the content card directly
    // below it, both aligned to the leading edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header and the body receive the same redesign and branding flags, so both parts
        // render in the same mode.
        MapInfoCardHeader(
            mapEntity = mapEntity,
            isSharedMapRedesignEnabled = isSharedMapRedesignEnabled,
            isUnbranded = isUnbranded,
        )

        // Sharing is routed to the rejection callback when the user cannot share
        MapInfoCardContent(
            mapEntity = mapEntity,
            isSharedMapRedesignEnabled = isSharedMapRedesignEnabled,
            isUnbranded = isUnbranded,
            onPhotoClicked = onPhotoPressed,
            onShareClicked = if (canShareMaps) onShareMapClicked else onShareMapRejected,
            onGetDirectionsClicked = onDirectionsClicked
        )
    }
}

/**
 * The arguments are positional, so each one must stay in the same slot as the matching MapEntity
 * constructor parameter. The four arrayListOf() calls give the list fields empty lists instead of
 * null.
 */
private fun createPreviewMapEntity(): MapEntity = MapEntity(
    1,
    "Beautiful Mountain Ranch",
    null,
    45.7749,
    -108.5007,
    "mountain-ranch",
    "MT",
    "Gallatin County",
    "2,450",
    "This stunning mountain ranch offers breathtaking views",
    null,
    null,
    null,
    null,
    arrayListOf(),
    arrayListOf(),
    arrayListOf(),
    arrayListOf(),
    null,
    null,
    null
)

/**
 * Like the map sample, this user sample uses positional arguments that must follow the UserEntity
 * constructor's order, and most optional fields are null.
 */
private fun createPreviewUser(): UserEntity = UserEntity(
    1,
    "42 Example Road, Sampletown, ST 00000",
    "Sample Land Co",
    "jane.doe@landco.example",
    "Jane",
    "Doe",
    null,
    "(555) 555-0100",
    "https://landco.example",
    null,
    null,
    null,
    null,
    null,
    null,
    "https://via.placeholder.com/64/4A90E2/FFFFFF?text=JD",
    null,
    null
)

/**
 * This preview uses false for both isSharedMapRedesignEnabled and isUnbranded, and true for
 * canShareMaps, so a share tap goes to onShareMapClicked.
 */
@Composable
@Preview
fun MapInfoCardLegacyPreview() {
    // The sample is wrapped in LandIdTheme so that the theme is in effect while the preview
    // renders.
    LandIdTheme {
        MapInfoBottomSheetContent(
            mapEntity = createPreviewMapEntity(),
            isSharedMapRedesignEnabled = false,
            isUnbranded = false,
            canShareMaps = true,
            onShareMapClicked = {},
            onShareMapRejected = {},
            onDirectionsClicked = {},
            onPhotoPressed = {}
        )
    }
}

/**
 * This preview passes the same arguments as MapInfoCardLegacyPreview, so the two render the same
 * map with the same flags.
 */
@Composable
@Preview
fun MapInfoCardLegacyNoCreatorPreview() {
    LandIdTheme {
        MapInfoBottomSheetContent(
            mapEntity = createPreviewMapEntity(),
            isSharedMapRedesignEnabled = false,
            isUnbranded = false,
            canShareMaps = true,
            onShareMapClicked = {},
            onShareMapRejected = {},
            onDirectionsClicked = {},
            onPhotoPressed = {}
        )
    }
}

/**
 * This preview also passes false for both isSharedMapRedesignEnabled and isUnbranded.
 */
@Composable
@Preview
fun MapInfoCardRedesignLandIdPreview() {
    LandIdTheme {
        MapInfoBottomSheetContent(
            mapEntity = createPreviewMapEntity(),
            isSharedMapRedesignEnabled = false,
            isUnbranded = false,
            canShareMaps = true,
            onShareMapClicked = {},
            onShareMapRejected = {},
            onDirectionsClicked = {},
            onPhotoPressed = {}
        )
    }
}

/**
 * This is the only preview with isUnbranded set to true, so it is the one that shows the
 * creator-related layout.
 */
@Composable
@Preview
fun MapInfoCardRedesignCreatorPreview() {
    LandIdTheme {
        MapInfoBottomSheetContent(
            mapEntity = createPreviewMapEntity(),
            isSharedMapRedesignEnabled = false,
            isUnbranded = true,
            canShareMaps = true,
            onShareMapClicked = {},
            onShareMapRejected = {},
            onDirectionsClicked = {},
            onPhotoPressed = {}
        )
    }
}

/**
 * With canShareMaps false, tapping share calls onShareMapRejected instead of onShareMapClicked.
 */
@Composable
@Preview
fun MapInfoCardCannotSharePreview() {
    LandIdTheme {
        MapInfoBottomSheetContent(
            mapEntity = createPreviewMapEntity(),
            isSharedMapRedesignEnabled = false,
            isUnbranded = false,
            canShareMaps = false,
            onShareMapClicked = {},
            onShareMapRejected = {},
            onDirectionsClicked = {},
            onPhotoPressed = {}
        )
    }
}
