/*
 * Renders one lazy-list entry: a 16dp vertical gap and then a small tertiary button with a leading
 * build icon and the developer-tools label. Tapping the button asks the view model to show
 * developer tools. The instance keeps only the view model, is called like a function, and does not
 * use the item scope it is given.
 */
package com.garritix.android.ui.employeesonly

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.composables.button.IconAlignment

class DeveloperToolsItem(
    private val viewModel: EmployeeSettingsViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(16.dp))
        // rememberVectorPainter keeps the same painter across recompositions.
        val painter = rememberVectorPainter(Icons.Default.Build)
        Button.Tertiary(
            label = stringResource(R.string.developer_tools),
            modifier = Modifier.padding(horizontal = 16.dp),
            sizeConfig = ButtonSize.small(),
            onClick = { viewModel.setShowDeveloperTools(true) },
            painter = painter,
            alignment = IconAlignment.LEFT
        )
    }
}
