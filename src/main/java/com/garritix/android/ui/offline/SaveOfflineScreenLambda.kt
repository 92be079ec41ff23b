/*
 * Shows the offline-save screen with two fixed sample layers kept in remembered state; only
 * checkbox toggles change that state, while the back, save and cancel handlers do nothing.
 */
package com.garritix.android.ui.offline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember

@Composable
fun SaveOfflineScreenLambda() {
    // Remembering the list keeps toggled selections across recompositions instead of resetting
    // both layers to selected.
    val layers = remember {
        mutableStateListOf(
            SaveOfflineUIModel(
                id = "1",
                type = SaveOfflineUIModelType.BASEMAP,
                name = "Basemap 1",
                selected = true,
                enabled = true
            ),
            SaveOfflineUIModel(
                id = "2",
                type = SaveOfflineUIModelType.OVERLAY,
                name = "Overlay 1",
                selected = true,
                enabled = true
            )
        )
    }

    // Each handler is remembered so the same lambda instance is passed on every recomposition.
    val onCreateSnapshotClick = remember {
        { }
    }

    val onDownloadButtonClick = remember {
        { }
    }

    val onCancelButtonClick = remember {
        { }
    }

    val onCheckboxClick = remember {
        { selected: Boolean, layer: SaveOfflineUIModel ->
            val newItem = layer.copy(selected = selected)
            // The layer is copied and swapped in by id, so the state list registers a change;
            // every entry sharing that id gets the new item.
            layers.replaceAll { if (it.id == layer.id) newItem else it }
        }
    }

    SaveOfflineScreenContent(
        list = layers,
        deletingCache = false,
        loadingLayersData = false,
        onBackClick = onCreateSnapshotClick,
        onSaveClick = onDownloadButtonClick,
        onCancelDownload = onCancelButtonClick,
        onLayerCheckedChange = onCheckboxClick
    )
}
