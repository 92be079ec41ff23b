/*
 * Holds nine composable lambdas for SmallParcelDataItem. One is a content block that runs inside
 * AnimatedVisibilityScope and shows a copied-to-clipboard message. The other eight render the item
 * with fixed text while toggling help text, copy support, multiline layout, long content and a
 * drawable icon. The lambdas that look up strings or colors go through stringResource and
 * colorResource, so they must run inside a composition with Android resources.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.ui.theme.button2

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$SmallParcelDataItemKt` {
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.copied_to_clipboard),
            color = colorResource(id = R.color.links_300),
            style = MaterialTheme.typography.button2
        )
        Spacer(modifier = Modifier.height(4.dp))
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        SmallParcelDataItem(
            modifier = Modifier,
            icon = "",
            iconRes = null,
            title = "Data Title",
            data = "Test Data",
            helpText = "Tooltip",
            isCopyEnabled = false
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-3`: @Composable () -> Unit = {
        SmallParcelDataItem(
            modifier = Modifier,
            icon = "",
            iconRes = null,
            title = "Data Title",
            data = "Test Data",
            helpText = "Tooltip",
            isCopyEnabled = false,
            isItemMultiline = true
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-4`: @Composable () -> Unit = {
        SmallParcelDataItem(
            modifier = Modifier,
            icon = "",
            iconRes = null,
            title = "Data Title",
            data = "Test Data",
            isCopyEnabled = true
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-5`: @Composable () -> Unit = {
        SmallParcelDataItem(
            modifier = Modifier,
            icon = "",
            iconRes = null,
            title = "Data Title",
            data = "Test Data"
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-6`: @Composable () -> Unit = {
        SmallParcelDataItem(
            modifier = Modifier,
            icon = "",
            iconRes = null,
            title = "Data Title",
            data = "Data content",
            helpText = "Tooltip",
            isCopyEnabled = true
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-7`: @Composable () -> Unit = {
        SmallParcelDataItem(
            modifier = Modifier,
            icon = "",
            iconRes = null,
            title = "Data Title",
            data = stringResource(id = R.string.lorem_ipsum_long),
            helpText = "Tooltip",
            isCopyEnabled = true
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-8`: @Composable () -> Unit = {
        SmallParcelDataItem(
            modifier = Modifier,
            icon = "",
            iconRes = null,
            title = "Data Title",
            data = stringResource(id = R.string.lorem_ipsum_long),
            helpText = "Tooltip",
            isCopyEnabled = true,
            isItemMultiline = true
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-9`: @Composable () -> Unit = {
        SmallParcelDataItem(
            modifier = Modifier,
            icon = "",
            iconRes = R.drawable.ic_pin_location,
            title = "",
            data = "Data content",
            isCopyEnabled = true
        )
    }
}
