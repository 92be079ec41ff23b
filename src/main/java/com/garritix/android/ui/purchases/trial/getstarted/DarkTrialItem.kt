/*
 * Draws one row of a dark trial-step list, with a 40dp grey icon column on the left and a title
 * and message on the right. DarkTrialItem gets corner radii and a bottom padding for the row's
 * TrialItemOrder from getItemRadiusAndPadding. It passes the first four values to IconBox and the
 * fifth to LabelAndMessage. When a First row, Middle rows and an End row are stacked, their grey
 * columns line up at the same width, with 50dp rounding only at the top of the first and the
 * bottom of the last. TrialStepIcon picks its circle and tint colours from the active flag.
 */
package com.garritix.android.ui.purchases.trial.getstarted

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.ui.theme.h3bWhite
import com.garritix.ui.theme.paragraphRegular

@Composable
fun DarkTrialItem(
    title: String,
    modifier: Modifier = Modifier,
    message: String,
    @DrawableRes icon: Int = R.drawable.ic_unlocked,
    active: Boolean = true,
    order: TrialItemOrder = TrialItemOrder.Middle
) {
    // The list is read by index, so its order (topStart, topEnd, bottomStart, bottomEnd,
    // bottomPadding) must match the positional arguments passed to IconBox and LabelAndMessage
    // below.
    val radiusAndPadding = getItemRadiusAndPadding(order)

    // height(IntrinsicSize.Min) sizes the row from its children's minimum intrinsic heights. This
    // gives IconBox's fillMaxHeight a bounded height to fill, so the grey column runs the full
    // height of the text block, padding included.
    Row(
        modifier = modifier
            .background(
                color = colorResource(id = R.color.gray_scale_700),
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {
        IconBox(
            order,
            radiusAndPadding[0],
            radiusAndPadding[1],
            radiusAndPadding[2],
            radiusAndPadding[3],
            icon,
            active,
        )

        // weight(1f) gives the text all the width left after the 40dp icon box and the 12dp
        // spacer.
        LabelAndMessage(
            Modifier.weight(1f), title, message, radiusAndPadding[4]
        )
    }
}

@Composable
private fun LabelAndMessage(
    modifier: Modifier,
    title: String, message: String,
    bottomPadding: Dp
) {
    Column(modifier = modifier) {
        Text(
            text = title,
            style = MaterialTheme.typography.h3bWhite,
        )

        // The bottom padding is 48dp for First and Middle rows, which leaves space under the
        // message that the grey column also covers. End rows get 0dp, so the list ends right after
        // the last message.
        Text(
            text = message,
            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = bottomPadding),
            color = colorResource(R.color.gray_scale_100),
            style = MaterialTheme.typography.paragraphRegular,
        )
    }
}

@Composable
private fun IconBox(
    order: TrialItemOrder,
    topStart: Dp,
    topEnd: Dp,
    bottomStart: Dp,
    bottomEnd: Dp,
    @DrawableRes icon: Int,
    active: Boolean
) {
    // End rows wrap content instead of filling the row height. The column is then 2dp + 36dp
    // circle + 2dp = 40dp tall, a 40dp square, and its 50dp bottom corners round it off below the
    // icon.
    Box(
        modifier = Modifier
            .then(if (order == TrialItemOrder.End) Modifier.wrapContentHeight() else Modifier.fillMaxHeight())
            .width(40.dp)
            .background(
                colorResource(id = R.color.gray_scale_500),
                RoundedCornerShape(
                    topStart = topStart,
                    topEnd = topEnd,
                    bottomEnd = bottomEnd,
                    bottomStart = bottomStart
                )
            )
            .padding(2.dp),
        contentAlignment = Alignment.Center
    ) {
        // align(Alignment.TopStart) overrides the Box's Center alignment for this child. It pins
        // the circle at the top of the column inside the 2dp padding, however tall the row grows.
        TrialStepIcon(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .align(Alignment.TopStart),
            icon = icon, active = active
        )
    }

    // IconBox emits this Spacer into the caller's Row, after the Box, so the 12dp gap falls
    // between the icon column and the text.
    Spacer(Modifier.width(12.dp))
}

// Returns the corner radii (topStart, topEnd, bottomStart, bottomEnd) and the bottom padding
// for an item depending on its position in the list.
private fun getItemRadiusAndPadding(order: TrialItemOrder): List<Dp> {
    val topStart: Dp
    val topEnd: Dp
    val bottomStart: Dp
    val bottomEnd: Dp
    val bottomPadding: Dp

    // Example: First yields 50, 50, 0, 0 and 48dp, rounding only the column's top. Middle yields
    // four zeros and 48dp, a square-cornered segment. End yields 0, 0, 50, 50 and 0dp, rounding
    // only the bottom.
    when (order) {
        TrialItemOrder.First -> {
            topStart = 50.dp
            topEnd = 50.dp
            bottomStart = 0.dp
            bottomEnd = 0.dp
            bottomPadding = 48.dp
        }

        TrialItemOrder.Middle -> {
            topStart = 0.dp
            topEnd = 0.dp
            bottomStart = 0.dp
            bottomEnd = 0.dp
            bottomPadding = 48.dp
        }

        TrialItemOrder.End -> {
            topStart = 0.dp
            topEnd = 0.dp
            bottomStart = 50.dp
            bottomEnd = 50.dp
            bottomPadding = 0.dp
        }
    }

    return listOf(topStart, topEnd, bottomStart, bottomEnd, bottomPadding)
}

@Composable
private fun TrialStepIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int, active: Boolean = true
) {
    // Both branches build a two-element list. colors[0] fills the circle and colors[1] tints the
    // icon, so any new branch must keep that order.
    val colors = if (active)
        listOf(
            colorResource(
                id = R.color.links_300
            ), Color.White
        )
    else
        listOf(
            colorResource(
                id = R.color.gray_scale_400,
            ), colorResource(id = R.color.gray_scale_00)
        )

    Box(
        modifier
            .size(36.dp)
            .background(color = colors[0], shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The 18dp icon sits centred in the 36dp circle. Its drawable pixels are recoloured by the
        // tint, so only the drawable's shape shows.
        Image(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = R.string.trial_item),
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(colors[1])
        )
    }
}

@Preview(name = "inactive step icon", device = Devices.PIXEL_4)
@Composable
private fun TrialStepIconInactivePreview() {
    // Shows the grey, inactive variant. TrialStepIconPreview below shows the default active one.
    TrialStepIcon(icon = R.drawable.ic_trial_success, active = false)
}

@Composable
private fun FirstTrialItemPreview() {
    DarkTrialItem(
        title = "title",
        modifier = Modifier.wrapContentHeight(),
        message = stringResource(id = R.string.purchases_second_item_message), order = TrialItemOrder.First
    )
}

@Composable
private fun MiddleTrialItemPreview() {
    DarkTrialItem(
        title = "title",
        modifier = Modifier.wrapContentHeight(),
        message = stringResource(id = R.string.purchases_second_item_message), order = TrialItemOrder.Middle
    )
}

@Composable
private fun EndTrialItemPreview() {
    DarkTrialItem(
        title = "title",
        modifier = Modifier.wrapContentHeight(),
        message = stringResource(id = R.string.purchases_second_item_message), order = TrialItemOrder.End
    )
}

@Composable
private fun TrialStepIconPreview() {
    TrialStepIcon(icon = R.drawable.ic_unlocked)
}
