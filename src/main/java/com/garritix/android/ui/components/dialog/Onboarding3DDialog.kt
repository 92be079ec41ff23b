/*
 * Shows a dialog listing map control tips. BaseDialog supplies the titled frame with a close
 * button, and a lazy column renders one MapTip per onboarding item, in list order.
 */
package com.garritix.android.ui.components.dialog

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garritix.android.R
import com.garritix.android.model.map.Onboarding3DItem
import com.garritix.android.ui.profile.tips.components.MapTip
import com.garritix.ui.composables.dialog.BaseDialog
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.DialogType

/**
 * The caller's modifier is applied to every MapTip row, not to the dialog, and type is passed
 * straight through as the dialog type.
 */
@Composable
fun Onboarding3DDialog(
    modifier: Modifier = Modifier,
    onboardingItems: List<Onboarding3DItem>,
    onDismiss: () -> Unit = {},
    type: DialogType = DialogType.NO_BUTTON,
) {
    BaseDialog(
        onDismiss,
        BaseDialogProperties(
            title = stringResource(R.string.map_controls),
            hasCloseButton = true,
            dialogType = type,
            titleAlignment = TextAlign.Start
        ),
        {
            LazyColumn {
                // Rows are generated by index, so each row reads onboardingItems[it]; an empty
                // list shows no rows.
                items(onboardingItems.size) {
                    MapTip(
                        modifier = modifier,
                        item = onboardingItems[it]
                    )
                }
            }
        }
    )
}
