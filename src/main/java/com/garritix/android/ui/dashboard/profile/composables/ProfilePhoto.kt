/*
 * Loads photoUrl asynchronously with Coil into a circular image, using descriptionId as the
 * localized content description.
 */
package com.garritix.android.ui.dashboard.profile.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.garritix.android.R

@Composable
fun ProfilePhoto(
    photoUrl: String?,
    descriptionId: Int,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The placeholder shows while the image loads, and the fallback shows when photoUrl is null.
    // Because padding comes after height, the 12dp top and bottom sit inside the 96dp, leaving
    // 72dp for the clipped image.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(photoUrl)
            .placeholder(R.drawable.ic_personal_account)
            .fallback(R.drawable.ic_personal_account)
            .build(),
        contentDescription = stringResource(descriptionId),
        modifier = modifier
            .height(96.dp)
            .padding(top = 12.dp, bottom = 12.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Fit
    )
}
