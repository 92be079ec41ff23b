/*
 * Renders a profile-details screen from a ProfileDetailState: a top bar with a back arrow, then a
 * pull-to-refresh list holding the avatar followed by one title/value block per detail item. The
 * screen holds no data of its own; refresh and back gestures go out through the two callbacks. The
 * refresh spinner follows state.isRefreshing, so the caller must set it back to false after
 * handling onRefresh. ProfileDetailItemUI draws each entry, and a preview feeds the screen a fixed
 * three-item state.
 */
package com.garritix.android.ui.profile.details.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.ui.dashboard.profile.composables.ProfilePhoto
import com.garritix.android.ui.profile.details.ProfileDetail
import com.garritix.android.ui.profile.details.ProfileDetailItem
import com.garritix.android.ui.profile.details.ProfileDetailState
import com.garritix.ui.composables.header.TopAppBar
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.paragraphSmall

@Composable
fun ProfileDetailUI(
    state: ProfileDetailState,
    onRefresh: () -> Unit,
    onBackClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background)
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBar(
            title = stringResource(id = R.string.profile_details),
            showBackArrow = true,
            onBackPressed = onBackClicked
        )

        // Remembered so the drag offset survives recomposition while the user pulls.
        val pullToRefreshState = rememberPullToRefreshState()
        PullToRefreshBox(
            isRefreshing = state.isRefreshing,
            onRefresh = onRefresh,
            state = pullToRefreshState,
            modifier = Modifier.fillMaxSize()
        ) {
            // Applied only to the list, so the top bar above keeps the full width.
            val padding = 20.dp
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = padding),
            ) {
                // The avatar is a list item rather than a fixed header, so it scrolls away with
                // the details.
                item {
                    ProfilePhoto(
                        photoUrl = state.userAvatar,
                        descriptionId = R.string.profile_details,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // One block per entry in list order; an empty list leaves only the photo.
                items(state.detailItems) { item ->
                    ProfileDetailItemUI(item)
                }
            }
        }
    }
}

@Composable
fun ProfileDetailItemUI(item: ProfileDetailItem) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(item.detail.titleResId),
            style = MaterialTheme.typography.paragraphSmall,
            modifier = Modifier
                .padding(top = 12.dp)
        )
        Text(
            text = item.value,
            style = MaterialTheme.typography.h4b,
            modifier = Modifier.padding(top = 8.dp, bottom = 12.dp)
        )
    }
}

@Preview
@Composable
private fun ProfileDetailUIPreview() {
    // Each (detail, value) pair becomes a ProfileDetailItem; the avatar is null so the photo gets
    // no URL.
    val profileDetails = listOf(
        ProfileDetail.FIRST_NAME to "Jane",
        ProfileDetail.LAST_NAME to "Sample",
        ProfileDetail.EMAIL to "jane.sample@mail.example"
    ).map(transform = {
        ProfileDetailItem(detail = it.first, value = it.second)
    })
    ProfileDetailUI(
        state = ProfileDetailState(detailItems = profileDetails, isRefreshing = false, userAvatar = null),
        onRefresh = { },
        onBackClicked = { }
    )
}
