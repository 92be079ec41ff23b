/*
 * Shows a pin's photos in a fixed-height horizontal pager. An empty list shows a tinted
 * placeholder icon instead, and a back button is overlaid in both cases. PinPhotoSlider owns the
 * PagerState: it scrolls the pager to the caller's selectedPhotoPosition and reports every current
 * page back through onPageChanged. PinPhotoSliderContent draws each page from an in-memory bitmap
 * or from a URL loaded with Coil. It adds a loading overlay or an error overlay for that page, and
 * a click hands the shown source to onPhotoClicked.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.garritix.android.R
import com.garritix.android.helper.compatStatusBarsPadding
import com.garritix.android.ui.components.button.FloatingButton
import com.garritix.android.ui.components.pageindicator.InfinitePageIndicator
import com.garritix.android.ui.dashboard.homemap.pin.photos.PhotoInfoItem
import com.garritix.ui.composables.loader.CircularLoader

@Composable
fun PinPhotoSlider(
    modifier: Modifier = Modifier,
    list: List<PhotoInfoItem> = emptyList(),
    onBack: () -> Unit = {},
    onPhotoClicked: (photoUrl: String?, image: Bitmap?) -> Unit = { _, _ -> },
    selectedPhotoPosition: Int = 0,
    onPageChanged: (pos: Int) -> Unit = {},
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.pin_photo_viewpager_height))
    ) {
        if (list.isEmpty()) {
            PinPhotoSliderEmptyState(modifier = Modifier.align(Alignment.Center))
        } else {
            // The page count is read from the lambda, so the pager tracks list.size. It starts on
            // page 0, and the requested position is applied afterwards by the effect below.
            val state = rememberPagerState { list.size }

            // Keyed on selectedPhotoPosition, so it jumps without animation only when the caller's
            // value changes, not on every recomposition.
            LaunchedEffect(key1 = selectedPhotoPosition) {
                state.scrollToPage(selectedPhotoPosition)
            }

            // Restarts whenever the settled page changes. It also runs on first composition, so
            // the caller hears the starting page too.
            LaunchedEffect(key1 = state.currentPage) {
                onPageChanged(state.currentPage)
            }

            PinPhotoSliderContent(
                photos = list,
                state = state,
                onPhotoClicked = onPhotoClicked
            )
            // A single photo gets no indicator, since there is nothing to page through.
            if (list.size > 1) {
                InfinitePageIndicator(
                    pagerState = state,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 20.dp)
                        .padding(horizontal = 20.dp),
                    activeColor = colorResource(R.color.white),
                    activeIndicatorWidth = dimensionResource(R.dimen.small_page_indicator_width)
                )
            }
        }

        // Placed after the pager and outside the empty check, so it is drawn on top of the photos
        // and also over the placeholder.
        FloatingButton(
            modifier = Modifier
                .compatStatusBarsPadding()
                .padding(
                    start = dimensionResource(R.dimen.default_horizontal_padding),
                    top = dimensionResource(R.dimen.default_vertical_padding),
                ),
            iconResId = R.drawable.ic_back_rounded,
            onClick = remember(onBack) { { onBack() } }
        )
    }
}

@Composable
private fun PinPhotoSliderContent(
    modifier: Modifier = Modifier,
    photos: List<PhotoInfoItem>,
    state: PagerState,
    onPhotoClicked: (photoUrl: String?, image: Bitmap?) -> Unit = { _, _ -> }
) {
    HorizontalPager(state = state, modifier = modifier) { page ->
        // Each page keeps its own loading and error flags, so one photo's failure shows on its page
        // alone.
        var isLoading: Boolean by remember {
            mutableStateOf(false)
        }

        var isLoadImageError: Boolean by remember {
            mutableStateOf(false)
        }

        // Each page is resolved by index into the same list that sets the pager's page count.
        val photoUrl = photos[page].imageUrl
        val image = photos[page].image
        // A bitmap wins over a URL. When image is non-null the URL is ignored; when both are null
        // the page stays blank apart from the overlays. The click passes (null, bitmap) here and
        // (url, null) below, so only the shown source reaches onPhotoClicked.
        image?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onPhotoClicked(null, it) }
            )
        } ?: photoUrl?.let {
            AsyncImage(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onPhotoClicked(it, null) },
                model = ImageRequest.Builder(LocalContext.current).data(it).build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                onLoading = { isLoading = true },
                onError = {
                    isLoading = false
                    isLoadImageError = true
                },
                onSuccess = { isLoading = false }
            )
        }

        // Drawn after the image, so the error icon sits above whatever the image composable shows.
        if (isLoadImageError) {
            Box(modifier.fillMaxSize()) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_photo_error),
                    modifier = Modifier
                        .align(Alignment.Center),
                    contentDescription = null,
                    tint = colorResource(R.color.gray_scale_100)
                )
            }
        }

        // The spinner is drawn last, so it sits above both the image and any error icon.
        if (isLoading) {
            Box(modifier.fillMaxSize()) {
                CircularLoader(
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Shown when the list is empty; tinted with the same grey as the error icon.
 */
@Composable
private fun PinPhotoSliderEmptyState(
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(id = R.drawable.ic_photo),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(color = colorResource(R.color.gray_scale_100))
    )
}

@Composable
@Preview
private fun PinPhotoSliderPreview() {
    // Uses the default empty list, so the preview shows the placeholder with the back button.
    PinPhotoSlider(onPhotoClicked = { _, _ -> })
}

@Composable
@Preview
private fun PinPhotoSliderWithPhotosPreview() {
    val context = LocalContext.current
    val list = mockPhotoItems(context)

    PinPhotoSlider(
        list = list,
        onPhotoClicked = { _, _ -> },
        selectedPhotoPosition = 1
    )
}
