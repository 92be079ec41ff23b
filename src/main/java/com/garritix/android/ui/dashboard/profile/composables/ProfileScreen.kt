/*
 * Renders the profile screen from a single ProfileState and turns each user tap into a
 * ProfileEvent passed to onEvent, so the screen holds no state of its own beyond the
 * pull-to-refresh gesture state. ProfileUI lays out a fixed app bar above a pull-to-refresh list
 * made of a user header card, three groups built from ProfileGroupUI and ProfileItemUI, a logout
 * button and a version line. A pull emits ProfileEvent.Refresh and state.isRefreshing drives the
 * indicator. A full-screen loader covers the list while state.isLoggingOut is true. The employee
 * settings panel is shown from state.showEmployeeSettings, and its dismissal is reported back
 * through setShowEmployeeSettings rather than through onEvent.
 */
package com.garritix.android.ui.dashboard.profile.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.dashboard.profile.ProfileEvent
import com.garritix.android.ui.dashboard.profile.ProfileState
import com.garritix.android.ui.employeesonly.EmployeeSettings
import com.garritix.ui.composables.header.TopAppBar
import com.garritix.ui.composables.loader.FullScreenLoader
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_00
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphRegularBold
import com.garritix.ui.theme.paragraphSmall
import com.garritix.ui.theme.shapes

/**
 * The caller's modifier is applied to the LazyColumn, not to the outer Column, which always fills
 * the screen with the theme background.
 */
@Composable
fun ProfileUI(
    state: ProfileState,
    onEvent: (ProfileEvent) -> Unit,
    onBackClicked: () -> Unit,
    setShowEmployeeSettings: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        TopAppBar(
            stringResource(R.string.profile),
            showBackArrow = false,
            onBackPressed = onBackClicked,
        )
        // Remembered across recompositions so the gesture position is kept while
        // state.isRefreshing changes.
        val pullToRefreshState = rememberPullToRefreshState()
        // The indicator shows whenever state.isRefreshing is true, whether the refresh was started
        // by a pull or elsewhere; onRefresh only emits the event and leaves clearing the flag to
        // whoever updates the state.
        PullToRefreshBox(
            state.isRefreshing,
            onRefresh = { onEvent(ProfileEvent.Refresh) },
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
        ) {
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp, vertical = 0.dp)
            ) {
                item {
                    // Because height(104.dp) comes after padding, it sizes only the content area,
                    // so the card with its background is 104 + 16 + 16 = 136dp tall.
                    Row(
                        modifier = Modifier
                            .background(gray_scale_00, shape = shapes.medium)
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 16.dp)
                            .height(104.dp)
                            .noRippleClickable {
                                // Taps on the card do nothing unless the user has teams, which
                                // matches the arrow below that only appears in the same case.
                                if (state.hasTeams) onEvent(ProfileEvent.TeamChooser)
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        ProfilePhoto(
                            photoUrl = state.userAvatar,
                            descriptionId = R.string.profile,
                        )

                        // weight(1f) gives the text column all the width left between the photo
                        // and the optional arrow, so long names are cut with an ellipsis instead
                        // of pushing the arrow off the card.
                        Column(modifier = Modifier
                            .padding(start = 16.dp)
                            .weight(1f))
                        {
                            Text(
                                state.userName,
                                style = MaterialTheme.typography.h2,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                            )
                            // The spacer and the team line are both skipped when there is no team
                            // name, so the plan line then sits directly under the name.
                            state.userTeamName?.let {
                                Spacer(modifier = Modifier.height(4.dp))
                                Text(
                                    it,
                                    style = MaterialTheme.typography.paragraphRegularBold,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1,
                                )
                            }
                            Text(
                                state.userSubscriptionPlan,
                                style = MaterialTheme.typography.paragraphRegular,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                            )
                        }
                        if (state.hasTeams) {
                            Icon(
                                painterResource(R.drawable.ic_arrow_forward),
                                contentDescription = stringResource(R.string.choose_team),
                                modifier = Modifier
                                    .padding(6.dp)
                                    .size(24.dp)
                            )
                        }
                    }
                }
                item {
                }
                item {
                    ProfileGroupUI(title = R.string.my_account) {
                        ProfileItemUI(title = R.string.profile_details) {
                            onEvent(ProfileEvent.ProfileDetails)
                        }
                        ProfileItemUI(title = R.string.subscription) {
                            onEvent(ProfileEvent.SubscriptionDetails)
                        }
                        ProfileItemUI(title = R.string.saved_waypoints) {
                            onEvent(ProfileEvent.SavedWaypoints)
                        }
                    }
                }
                item {
                    ProfileGroupUI(title = R.string.settings_and_permissions) {
                        ProfileItemUI(title = R.string.location_services) {
                            onEvent(ProfileEvent.LocationServices)
                        }
                        ProfileItemUI(title = R.string.camera_access) {
                            onEvent(ProfileEvent.CameraAccess)
                        }
                        // The second argument is shown as the current value to the right of the
                        // row title.
                        ProfileItemUI(title = R.string.change_state, state.userState) {
                            onEvent(ProfileEvent.ChangeState)
                        }
                        // Only employees see this row; the other items in the group are always
                        // present.
                        if (state.isUserEmployee) {
                            ProfileItemUI(title = R.string.employee_settings) {
                                onEvent(ProfileEvent.EmployeeSettings)
                            }
                        }
                    }
                }
                item {
                    ProfileGroupUI(title = R.string.help) {
                        ProfileItemUI(title = R.string.map_tips) {
                            onEvent(ProfileEvent.MapTips)
                        }
                        ProfileItemUI(title = R.string.contact_us) {
                            onEvent(ProfileEvent.ContactUs)
                        }
                    }
                }
                item {
                    // A zero start padding keeps the logout text in line with the left edge of the
                    // rows above it.
                    TextButton(
                        onClick = { onEvent(ProfileEvent.Logout) },
                        contentPadding = PaddingValues(
                            start = 0.dp,
                            top = 8.dp,
                            end = 8.dp,
                            bottom = 8.dp
                        )
                    ) {
                        Text(
                            stringResource(R.string.logout),
                            style = MaterialTheme.typography.paragraphRegular,
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                }
                item {
                    // The version resource is formatted with the app version and the version code,
                    // in that order.
                    Text(
                        stringResource(R.string.version, state.appVersion, state.versionCode),
                        style = MaterialTheme.typography.paragraphRegular,
                    )
                }
            }
            // Declared after the LazyColumn, so it is drawn above the list inside the refresh box.
            if (state.isLoggingOut) {
                // Swallows taps while the logout is in progress
                FullScreenLoader(Modifier.clickable {})
            }
        }


        // Placed outside the PullToRefreshBox, so it is not covered by the logout loader. The
        // lambda reports false through setShowEmployeeSettings, and the caller must clear
        // showEmployeeSettings in state for the panel to go away.
        if (state.showEmployeeSettings) {
            EmployeeSettings({
                setShowEmployeeSettings(false)
            })
        }
    }
}

/**
 * Draws a small section label followed by the caller's rows; the 24dp bottom padding is what
 * separates consecutive groups in the list.
 */
@Composable
internal fun ProfileGroupUI(
    @StringRes title: Int,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.padding(bottom = 24.dp)
    ) {
        Text(
            stringResource(title),
            style = MaterialTheme.typography.paragraphSmall,
        )
        content()
    }
}

/**
 * A full-width, 44dp row that is clickable across its whole area, with the title on the left and
 * the optional text plus a forward arrow grouped on the right.
 */
@Composable
internal fun ProfileItemUI(
    @StringRes title: Int,
    text: String? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            stringResource(title),
            style = MaterialTheme.typography.h4b,
        )
        // The inner row keeps the optional text and the arrow together, so SpaceBetween on the
        // outer row pushes them as one unit to the right edge.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // When text is null, only the arrow appears on the right.
            text?.let {
                Text(
                    it,
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.paragraphRegular,
                )
            }
            // The arrow reuses the title string as its content description.
            Icon(
                painterResource(R.drawable.ic_arrow_forward),
                contentDescription = stringResource(title),
                modifier = Modifier.padding(6.dp)
            )
        }
    }
}

/**
 * Previews the screen with the default state for version "1.0" and code 1; the two unnamed lambdas
 * fill onEvent and setShowEmployeeSettings by position, and all callbacks do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun ProfileUIPreview() {
    LandIdTheme {
        ProfileUI(
            state = ProfileState.getDefault("1.0", 1),
            {},
            onBackClicked = {},
            {}
        )
    }
}

/**
 * Shows a group label with no rows under it.
 */
@Preview(showBackground = true)
@Composable
private fun ProfileGroupPreview() {
    ProfileGroupUI(title = R.string.my_account) {}
}

@Preview(showBackground = true)
@Composable
private fun ProfileItemPreview() {
    // Shows a single row without the optional right-hand text.
    ProfileItemUI(title = R.string.profile_details) {}
}
