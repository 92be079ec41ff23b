/*
 * Shows contact details for a user in a bottom sheet that is set to open fully expanded and to
 * close when the user taps outside it. MapContactBottomSheet builds the sheet settings, passes
 * back presses to the caller's BackAction, and turns the sheet's onHidden callback into an
 * OnHidden event sent through onEvent. Inside the sheet, a header sits above a row made of an
 * optional avatar image and a column with the user's name, phone and website. Each optional item
 * is drawn only when its value is not blank. The preview draws the sheet with a sample user.
 */
package com.garritix.android.ui.map.view.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.database.model.UserEntity
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.components.BottomSheetHeader
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h3b
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.typography

@Composable
fun MapContactBottomSheet(
	config: MapContactBottomSheetConfig,
	onBackPressed: BackAction,
	onEvent: (MapContactBottomSheetUIEvent) -> Unit
) {
	// These settings ask the sheet to open straight to Expanded and skip the partly expanded
	// state. They are rebuilt on every recomposition.
	val sheetConfig = BaseBottomSheetConfig(
		closeOnClickOutside = true,
		targetState = SheetValue.Expanded,
		shouldSkipPartiallyExpanded = true
	)

	// The onHidden lambda is remembered with onEvent as its key, so a new lambda is made only when
	// the caller passes a different onEvent. Whenever BaseBottomSheet calls it, the same OnHidden
	// event is sent.
	BaseBottomSheet(
		config = sheetConfig,
		action = onBackPressed,
		onHidden = remember(onEvent) {
			{ onEvent(MapContactBottomSheetUIEvent.OnHidden) }
		}
	) {
		// The 44 dp bottom padding is applied before the navigation-bar padding, so both add up
		// below the last line of text.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(
					horizontal = dimensionResource(id = R.dimen.default_horizontal_padding),
				)
				.padding(bottom = 44.dp)
				.compatNavigationBarsPadding(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			BottomSheetHeader(
				title = stringResource(R.string.contact_info),
				style = typography.h3b
			)

			Spacer(modifier = Modifier.height(16.dp))

			Row(
				modifier = Modifier
					.fillMaxWidth(),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top
			) {
				val url = config.creator.url
				// If url is null, empty or only whitespace, both the image and its 12 dp gap are
				// left out, so the text column starts at the left edge of the row.
				if (!url.isNullOrBlank()) {
					// The image reuses the contact_info header string as its content description.
					AsyncImage(
						model = url,
						contentDescription = stringResource(R.string.contact_info),
						modifier = Modifier
							.size(72.dp)
							.clip(RoundedCornerShape(6.dp))
							.background(MaterialTheme.colorScheme.surface)
					)

					Spacer(modifier = Modifier.width(12.dp))
				}

				Column {
					// This 2 dp gap moves the name slightly down from the top of the 72 dp image.
					Spacer(modifier = Modifier.height(2.dp))

					Text(
						text = config.creator.fullName(),
						style = MaterialTheme.typography.h4b,
						maxLines = 1,
						overflow = TextOverflow.Ellipsis
					)

					val phone = config.creator.phone
					// The spacer is inside the check, so a missing phone leaves no 8 dp gap. If
					// only the website is present, it sits 4 dp below the name.
					if (!phone.isNullOrBlank()) {
						Spacer(modifier = Modifier.height(8.dp))

						Text(
							text = phone,
							style = MaterialTheme.typography.paragraphRegular,
							color = colorResource(id = R.color.gray_scale_300),
							maxLines = 1,
							overflow = TextOverflow.Ellipsis
						)
					}

					val website = config.creator.website
					if (!website.isNullOrBlank()) {
						Spacer(modifier = Modifier.height(4.dp))

						Text(
							text = website,
							style = MaterialTheme.typography.paragraphRegular,
							color = colorResource(id = R.color.gray_scale_300),
							maxLines = 1,
							overflow = TextOverflow.Ellipsis
						)
					}
				}
			}
		}
	}
}

@Preview
@Composable
fun MapContactBottomSheetPreview() {
	// Every UserEntity field is passed explicitly, most of them as null, with sample values for
	// the name, phone, website and image url.
	LandIdTheme {
		MapContactBottomSheet(
			config = MapContactBottomSheetConfig(
				creator = UserEntity(
					id = 0, address = null, company = null, email = null,
					firstName = "First",
					lastName = "Last",
					liteMapId = null,
					phone = "1234567890",
					website = "www.google.com",
					defaultState = null, admin = null, authenticationToken = null, createdAt = null,
					updatedAt = null, onTrial = null,
					url = "https://picsum.photos/200/300",
					signUpTracking = null, skippedPayment = null
				),
			),
			onBackPressed = BackAction(),
			onEvent = {}
		)
	}
}
