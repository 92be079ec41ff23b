/*
 * Renders the scrollable body of a shared map's info card. The card shows two outline buttons for
 * directions and sharing, a horizontal strip of gallery photos, the optional expandable
 * description, an optional contact block and a terms-of-use link. MapInfoCardContent owns the
 * layout and passes its callbacks straight to the buttons and the photo strip. It filters the
 * map's photos before handing them down, and asks shouldShowUserInfo whether the creator's contact
 * block may appear. Taps on the contact website or the terms link open URLs outside the app, and a
 * failure on the website path is reported with a toast.
 */
package com.garritix.android.ui.map.share

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.garritix.android.R
import com.garritix.android.helper.openUrl
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.database.model.UserEntity
import com.garritix.database.model.map.PhotoInfoEntity
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.text.ExpandableText
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.linkPrimary
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.paragraphRegular

@Composable
fun MapInfoCardContent(
    mapEntity: MapEntity,
    isSharedMapRedesignEnabled: Boolean,
    isUnbranded: Boolean,
    onPhotoClicked: (MapPhotoItem) -> Unit,
    onShareClicked: () -> Unit,
    onGetDirectionsClicked: () -> Unit,
) {
    // The 200dp bottom padding comes before verticalScroll, so it shrinks the scroll viewport
    // rather than adding scrollable space after the last item.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 200.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This shared 20dp inset keeps the buttons row and the description aligned with the 20dp
        // horizontal padding used by the photo strip and the terms text.
        val mediumPadding = 20f
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = mediumPadding.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Both buttons take weight(1f), so they split whatever width is left after the 8dp gap
            // equally.
            Button.Outline(
                label = stringResource(R.string.get_directions),
                modifier = Modifier.weight(1f),
                painter = painterResource(R.drawable.ic_get_directions),
                onClick = onGetDirectionsClicked,
            )
            Button.Outline(
                label = stringResource(R.string.share),
                modifier = Modifier.weight(1f),
                painter = painterResource(R.drawable.ic_share),
                onClick = onShareClicked,
            )
        }

        // Only photos whose showInGallery is exactly true pass the filter, so null and false are
        // both dropped. For example, flags of true, null and false yield a single item. Each kept
        // photo is converted to its model and then reduced to its image URL.
        SharedMapPhotos(
            photos = mapEntity.photos
                .filter { it.showInGallery == true }
                .map(PhotoInfoEntity::toModel)
                .map { MapPhotoItem(imageUrl = it.image.url) },
            onPhotoClicked = onPhotoClicked,
            modifier = Modifier.padding(top = 18.dp),
        )

        // Copying the property into a local val lets the null check smart-cast it. A null
        // description renders nothing here.
        val description = mapEntity.description
        if (description != null) {
            ExpandableText(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = mediumPadding.dp, top = 16.dp, end = mediumPadding.dp),
            )
        }

        // Both conditions must hold for the block to appear: the flag check must pass and a
        // creator must exist. A null creator hides the block even when shouldShowUserInfo allows
        // it.
        if (shouldShowUserInfo(isSharedMapRedesignEnabled, isUnbranded, mapEntity)) {
            val entity = mapEntity.creator

            if (entity != null) {
                SharedMapUserInfo(
                    userEntity = entity,
                )
            }
        }

        TermsOfUseText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp,
                ),
        )
    }
}

/**
 * With the redesign flag off, the contact block is always allowed. With it on, showContactInfo
 * must be exactly true and the map must not be unbranded. For example, showContactInfo = null with
 * the flag on hides the block.
 */
private fun shouldShowUserInfo(
    isSharedMapRedesignEnabled: Boolean,
    isUnbranded: Boolean,
    mapEntity: MapEntity,
) = if (isSharedMapRedesignEnabled) {
    mapEntity.showContactInfo == true && !isUnbranded
} else {
    true
}

@Composable
private fun SharedMapUserInfo(
    userEntity: UserEntity,
) {
    // The context is read during composition because the clickable lambda below is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    val mediumPadding = 20f
    val smallPadding = 4f
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = mediumPadding.dp, top = 16.dp, end = mediumPadding.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.contact),
            style = MaterialTheme.typography.h4b,
        )
        Text(
            text = "${userEntity.firstName} ${userEntity.lastName}",
            modifier = Modifier.padding(top = smallPadding.dp),
            style = MaterialTheme.typography.paragraphRegular,
        )

        // The phone line is rendered only when a phone value exists.
        userEntity.phone?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = smallPadding.dp),
                style = MaterialTheme.typography.paragraphRegular,
            )
        }

        userEntity.website?.let { url ->
            Text(
                text = url,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = smallPadding.dp)
                    .clickable {
                        // Tapping anywhere on the full-width line hands the URL to openUrl. When
                        // openUrl reports an error, a long toast shows the error_handle_activity
                        // message instead.
                        context.openUrl(
                            url = url,
                            onError = {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.error_handle_activity),
                                    Toast.LENGTH_LONG,
                                ).show()
                            },
                        )
                    },
                style = MaterialTheme.typography.linkPrimary.copy(
                    textDecoration = TextDecoration.Underline,
                ),
                color = links_300,
            )
        }
    }
}

@Composable
private fun TermsOfUseText(modifier: Modifier = Modifier) {

    // The link annotation wraps the whole label, so the entire terms text is tappable and opens
    // the terms URL. stringResource can be called inside the builder because the builder runs
    // during composition.
    val annotatedLinkString = buildAnnotatedString {
        withLink(
            LinkAnnotation.Url(
                url = stringResource(R.string.terms_of_service_url),
            ),
        ) {
            append(stringResource(R.string.land_id_terms_of_use))
        }
    }

    Text(
        text = annotatedLinkString,
        modifier = modifier,
        style = MaterialTheme.typography.paragraphRegular,
    )
}

@Composable
private fun SharedMapPhotos(
    photos: List<MapPhotoItem>,
    onPhotoClicked: (MapPhotoItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied to each image, not to the LazyRow. As a result, the 18dp
    // top padding passed from MapInfoCardContent is placed on every photo.
    LazyRow(
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(photos.size) {
            val photo = photos[it]
            val mShape = RoundedCornerShape(12.dp)

            // Crop fills the fixed 188 by 132dp box. Clipping happens before clickable, so the
            // touch area and ripple follow the 12dp rounded corners.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(photo.imageUrl).build(),
                contentDescription = null,
                modifier = modifier
                    .width(188.dp)
                    .height(132.dp)
                    .clip(mShape)
                    .clickable {
                        onPhotoClicked(photo)
                    },
                contentScale = ContentScale.Crop,
            )
        }
    }
}
