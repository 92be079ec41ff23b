/*
 * Builds the header of a map info card: a full-width column with an optional logo header above a
 * row that holds an optional creator image beside the map's name, location and acreage. The
 * redesign and unbranded flags, together with the entity's showContactInfo, decide which image
 * appears, and shouldShowCreatorLogo holds the rule for the creator image. Each text line renders
 * nothing when its value is null. Previews at the end try several flag and entity combinations.
 */
package com.garritix.android.ui.map.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.garritix.android.R
import com.garritix.android.model.map.MapEntity
import com.garritix.database.model.UserEntity
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.button3
import com.garritix.ui.theme.gray_scale_00
import com.garritix.ui.theme.gray_scale_400
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphSmall

@Composable
fun MapInfoCardHeader(
    mapEntity: MapEntity,
    isSharedMapRedesignEnabled: Boolean,
    isUnbranded: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Show the land-ID logo at the top in redesign mode when contact info is hidden
        if (isSharedMapRedesignEnabled && mapEntity.showContactInfo != true) {
            // A null showContactInfo also takes this branch, because the check is != true. In
            // redesign mode this header and the creator logo never both show, since the creator
            // logo there needs showContactInfo == true.
            LandIdLogoHeader(
                modifier = Modifier.padding(bottom = 20.dp)
            )
        }

        // The padding is applied to the section only, so the logo header above stays edge to edge
        // while the name row gets 20dp sides and 16dp below.
        MapInfoSection(
            entity = mapEntity,
            isSharedMapRedesignEnabled = isSharedMapRedesignEnabled,
            isUnbranded = isUnbranded,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 16.dp)
        )
    }
}

@Composable
private fun MapInfoSection(
    entity: MapEntity,
    isSharedMapRedesignEnabled: Boolean,
    isUnbranded: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top // Aligns items to top
    ) {
        // The spacer sits inside the same branch, so a hidden logo leaves no 12dp gap before the
        // text.
        if (shouldShowCreatorLogo(entity, isSharedMapRedesignEnabled, isUnbranded)) {
            // The url is passed on as nullable, but shouldShowCreatorLogo has already required it
            // to be non-empty before this runs.
            CreatorLogo(url = entity.creator?.url, modifier = Modifier)
            Spacer(modifier = Modifier.width(12.dp))
        }

        // weight(1f) gives the text column all width left after the logo, so long names ellipsize
        // instead of pushing the row wider.
        MapInformation(
            entity = entity,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Coil loads the url asynchronously. The 64dp square is clipped to rounded corners, and its
 * background colour shows until the image draws. Crop fills the square at the cost of trimming the
 * edges.
 */
@Composable
private fun CreatorLogo(
    url: String?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(url)
            .build(),
        contentDescription = stringResource(R.string.shared_map_image_description),
        modifier = modifier
            .size(64.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(gray_scale_00),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun MapInformation(
    entity: MapEntity,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MapName(name = entity.name)
        MapLocation(
            county = entity.county,
            state = entity.state,
            modifier = Modifier.padding(top = 6.dp)
        )
        MapSize(
            acres = entity.acres,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

@Composable
private fun MapName(
    name: String?,
    modifier: Modifier = Modifier
) {
    // A null name emits no Text at all, so the location line moves to the top of the column.
    name?.let {
        Text(
            text = it,
            modifier = modifier,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h2
        )
    }
}

@Composable
private fun MapLocation(
    county: String?,
    state: String?,
    modifier: Modifier = Modifier
) {
    // With county "Sample County" and state "MT", both are formatted into the county_and_state
    // resource. With an empty county it yields "MT". With an empty state it yields the county
    // alone. With both empty it yields null and no Text is drawn.
    val location = when {
        !county.isNullOrEmpty() && !state.isNullOrEmpty() ->
            stringResource(R.string.county_and_state, county, state)

        // takeIf turns an empty state into null, so an empty string never renders as a blank line.
        county.isNullOrEmpty() -> state?.takeIf { it.isNotEmpty() }
        else -> county
    }

    location?.let {
        Text(
            text = it,
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.paragraphSmall
        )
    }
}

@Composable
private fun MapSize(
    acres: String?,
    modifier: Modifier = Modifier,
) {
    // A null acres skips the line. Otherwise the string is inserted as-is into the acres_value
    // resource, with no number formatting here.
    acres?.let {
        Text(
            text = stringResource(R.string.acres_value, acres),
            modifier = modifier,
            color = gray_scale_400,
            style = MaterialTheme.typography.button3,
        )
    }
}

/**
 * There are two ways to show the logo, and both need a non-empty creator url. In redesign mode the
 * logo also needs showContactInfo == true and a branded map. Outside redesign, showContactInfo and
 * isUnbranded are ignored, so a non-redesign unbranded map with a url still shows it.
 */
private fun shouldShowCreatorLogo(
    mapEntity: MapEntity,
    isSharedMapRedesignEnabled: Boolean,
    isUnbranded: Boolean,
): Boolean {
    val hasCreatorImage = mapEntity.creator?.url.isNullOrEmpty().not()
    val isBrandedRedesignVisible = isSharedMapRedesignEnabled &&
            mapEntity.showContactInfo == true &&
            !isUnbranded &&
            hasCreatorImage
    val isNonRedesignVisible = !isSharedMapRedesignEnabled && hasCreatorImage

    return isBrandedRedesignVisible || isNonRedesignVisible
}

// Previews ------------------------------------------------------------------------------------------------------------

@Preview
@Composable
fun MapInfoCardHeaderPreview() {
    LandIdTheme {
        MapInfoCardHeader(
            mapEntity = createBaseMapEntity(),
            isSharedMapRedesignEnabled = false,
            isUnbranded = false,
        )
    }
}

@Preview
@Composable
fun MapInfoCardHeaderWithLogoPreview() {
    LandIdTheme {
        MapInfoCardHeader(
            mapEntity = createBaseMapEntity().apply {
                creator = createSampleUser()
            },
            isSharedMapRedesignEnabled = false,
            isUnbranded = false,
        )
    }
}

@Preview
@Composable
fun MapInfoCardHeaderRedesignPreview() {
    LandIdTheme {
        MapInfoCardHeader(
            mapEntity = createBaseMapEntity(),
            isSharedMapRedesignEnabled = true,
            isUnbranded = false,
        )
    }
}

@Preview
@Composable
fun MapInfoCardHeaderRedesignWithLogoPreview() {
    LandIdTheme {
        MapInfoCardHeader(
            mapEntity = createBaseMapEntity().copy(showContactInfo = true).apply {
                creator = createSampleUser()
            },
            isSharedMapRedesignEnabled = true,
            isUnbranded = false,
        )
    }
}

/**
 * Gives every preview the same base entity, with a name, a state, a county and an acreage string.
 * Previews that need a creator attach one afterwards.
 */
private fun createBaseMapEntity(): MapEntity =
    MapEntity(
        1,
        "Sample Map Name",
        null,
        0.0,
        0.0,
        null,
        "MT",
        "Sample County",
        "14,982",
        null,
        null,
        null,
        null,
        null,
        arrayListOf(),
        arrayListOf(),
        arrayListOf(),
        arrayListOf(),
        createdAt = null,
        updatedAt = null,
    )

/**
 * Supplies the user that the logo previews attach as the map's creator.
 */
private fun createSampleUser() = UserEntity(
    1,
    null,
    null,
    "john@example.com",
    "John",
    "Doe",
    null,
    "555-1234",
    "https://johndoe.example",
    null,
    null,
    null,
    null,
    null,
    null,
    "https://via.placeholder.com/64",
    null,
    null,
)
