/*
 * Shows the offline-save settings screen by connecting a Hilt view model's UI state to a stateless
 * content composable. SaveOfflineScreen collects uiState with lifecycle awareness and calls init
 * once. When the layer list becomes non-empty, it passes the saved layers, bounds and zoom to
 * onStartDownload. It also reports errors through onShowErrorToast and clears view-model UI state
 * when it leaves composition. SaveOfflineScreenContent splits the overlays into a basemap group
 * and an overlay group, each drawn by LayersGroup as a header plus one switch row per item, and
 * adds a loading dialog or full-screen loader from two boolean flags.
 */
package com.garritix.android.ui.offline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.helper.compatSystemBarsPadding
import com.garritix.android.ui.components.SectionBorderDivider
import com.garritix.android.R
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.dialog.LoadingDialog
import com.garritix.ui.composables.header.TopAppBar
import com.garritix.ui.composables.loader.FullScreenLoader
import com.garritix.ui.composables.switches.Switch
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.paragraphRegular

@Composable
fun SaveOfflineScreen(
    onBackClicked: () -> Unit,
    onStartDownload: (List<String>, List<LandIdPoint>, Double) -> Unit,
    onShowErrorToast: (SaveOfflineErrorType) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SaveOfflineViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // state updates arrive while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The Unit key means init runs once while this composable stays in composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.init()
    }
    // Keyed on the list, so the effect reruns only when a different layer list arrives, and an
    // empty list is skipped. Bounds and zoom are read from the view model at that moment rather
    // than from uiState.
    LaunchedEffect(uiState.savedOfflineLayers) {
        if (uiState.savedOfflineLayers.isNotEmpty()) {
            onStartDownload(
                uiState.savedOfflineLayers,
                viewModel.offlineBounds,
                viewModel.offlineZoom
            )
        }
    }
    // Keyed on the error, so recomposition does not toast the same error again. A null error is
    // ignored, and an equal error emitted twice in a row does not restart the effect.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { onShowErrorToast(it) }
    }
    // The Unit key means clearUIState runs only once, when this screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.clearUIState() }
    }

    SaveOfflineScreenContent(
        modifier = modifier,
        list = uiState.overlays,
        deletingCache = uiState.isDeletingCache,
        loadingLayersData = uiState.isLoadingLayersData,
        onBackClick = { viewModel.cancelDownloadIfNeeded { onBackClicked() } },
        onSaveClick = viewModel::clearCacheOrStartDownload,
        onCancelDownload = viewModel::cancelMapDownloadByUserRequest,
        onLayerCheckedChange = viewModel::onLayerCheckedChanged
    )
}

@Composable
internal fun SaveOfflineScreenContent(
    modifier: Modifier = Modifier,
    list: List<SaveOfflineUIModel>,
    deletingCache: Boolean,
    loadingLayersData: Boolean,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onCancelDownload: () -> Unit,
    onLayerCheckedChange: (Boolean, SaveOfflineUIModel) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .compatSystemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = stringResource(R.string.map_settings),
            showBackArrow = true,
            onBackPressed = onBackClick
        )
        // weight(1f) gives the scrolling list all height left over after the top bar and the save
        // button, so the button stays at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // takeIf drops the whole group, header included, when no item has that type.
            list.filter { it.type == SaveOfflineUIModelType.BASEMAP }
                .takeIf { it.isNotEmpty() }
                ?.let { LayersGroup(stringResource(R.string.basemap), it, onLayerCheckedChange) }
            list.filter { it.type == SaveOfflineUIModelType.OVERLAY }
                .takeIf { it.isNotEmpty() }
                ?.let { LayersGroup(stringResource(R.string.overlays), it, onLayerCheckedChange) }
        }
        Button.Primary(
            label = stringResource(R.string.save_for_offline_use),
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            onClick = onSaveClick
        )
    }

    // onDismiss does nothing, so only onCancel reaches the view model from this dialog.
    if (loadingLayersData) {
        LoadingDialog(
            onDismiss = {},
            onCancel = onCancelDownload
        )
    }

    // Emitted independently of loadingLayersData, so the dialog and this loader can both be shown
    // at once.
    if (deletingCache) {
        FullScreenLoader(text = stringResource(R.string.deleting_cache))
    }
}

@Composable
private fun LayersGroup(
    title: String,
    list: List<SaveOfflineUIModel>,
    onCheckedChange: (Boolean, SaveOfflineUIModel) -> Unit
) {
    Column(modifier = Modifier) {
        Spacer(modifier = Modifier.height(20.dp))
        SaveOfflineHeader(title)
        // Each row's lambda captures its item, so a toggle reports the new checked value together
        // with the model it belongs to. A divider follows every row, including the last.
        list.forEach { item ->
            SaveOfflineItem(
                text = item.name,
                selected = item.selected,
                enabled = item.enabled,
                onCheckedChange = { checked -> onCheckedChange(checked, item) }
            )
            SectionBorderDivider()
        }
    }
}

@Composable
private fun SaveOfflineHeader(title: String) {
    // The two padding calls stack, giving 20dp on the sides, 20dp above and 10dp below.
    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp, bottom = 10.dp),
        style = MaterialTheme.typography.h4b
    )
}

@Composable
private fun SaveOfflineItem(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the name take the remaining width and end in an ellipsis on a single
        // line, keeping the switch visible.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.paragraphRegular
        )
        Switch(checked = selected, enabled = enabled, onCheckedChange = onCheckedChange)
    }
}

@Preview(name = "LandID", showBackground = true)
@Composable
private fun SaveOfflineScreenContentPreview() {
    LandIdTheme {
    }
}
