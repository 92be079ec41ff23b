/*
 * Renders the My Maps get-started screen: a centered title and subtitle, a create-map button, an
 * explore section with an optional grid of sample maps, and a gallery button. The sample maps
 * arrive as a nullable Resource. A LaunchedEffect copies successful results into saveable state
 * and reports the end of loading through emitEvent. Every user action leaves the composable only
 * as a GetStartedSampleMapsEvent, so the caller owns navigation and the loading flag.
 */
package com.garritix.android.ui.dashboard.mymaps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.model.map.SampleMap
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.ui.composables.button.Button
import com.garritix.ui.theme.displayRegular
import com.garritix.ui.theme.h3b
import com.garritix.ui.theme.paragraphRegular

@Composable
fun GetStartedSampleMapsContent(
    emitEvent: (GetStartedSampleMapsEvent) -> Unit,
    modifier: Modifier = Modifier,
    createMapTextRes: Int = R.string.create_a_map,
    sampleMapsResource: Resource<List<SampleMap>>? = null
) {

    // Holds the last successful list. A later LOADING or non-success Resource does not clear it,
    // so maps already shown stay visible.
    val sampleMaps = rememberSaveable { mutableStateOf<List<SampleMap>>(emptyList()) }

    // The effect restarts only when the Resource key changes by equality. A null Resource does
    // nothing, so the list stays empty.
    LaunchedEffect(sampleMapsResource) {
        sampleMapsResource?.let {
            if (it.status == ResourceStatus.SUCCESS) {
                // A SUCCESS with a null value sets an empty list, which hides the grid below.
                sampleMaps.value = it.value ?: emptyList()
            }
            // Every status other than LOADING ends the caller's loading state, whether or not it
            // is SUCCESS. This runs once per new key.
            if (it.status != ResourceStatus.LOADING) {
                emitEvent(GetStartedSampleMapsEvent.OnLoadingSampleMaps(false))
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.my_maps_get_started_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displayRegular
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.my_maps_get_started_subtitle),
            color = colorResource(id = R.color.gray_scale_300),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.paragraphRegular
        )
        Spacer(modifier = Modifier.height(26.dp))
        // createMapTextRes changes only the label; a click always emits OnCreateMapClickedEvent.
        Button.Primary(
            label = stringResource(id = createMapTextRes),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                emitEvent(GetStartedSampleMapsEvent.OnCreateMapClickedEvent)
            }
        )

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            text = stringResource(id = R.string.my_maps_get_started_explore_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3b
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.my_maps_get_started_explore_subtitle),
            color = colorResource(id = R.color.gray_scale_300),
            style = MaterialTheme.typography.paragraphRegular
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The grid and its trailing 40dp spacer appear only when the list has items. With an empty
        // or failed load, the layout goes straight from the 20dp spacer to the gallery button.
        if (sampleMaps.value.isNotEmpty()) {
            SampleMapGrid(items = sampleMaps.value, onSampleMapClicked = { sampleMap ->
                emitEvent(GetStartedSampleMapsEvent.OnSampleMapClickedEvent(sampleMap))
            })
            Spacer(modifier = Modifier.height(40.dp))
        }
        Button.Primary(
            label = stringResource(id = R.string.my_maps_get_started_explore_button_text),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                emitEvent(GetStartedSampleMapsEvent.OnViewGalleryClickedEvent)
            }
        )
    }
}

@Preview
@Composable
private fun GetStartedSampleMapsContentPreview() {
    // A SUCCESS resource of mock maps feeds the effect's success branch, and the no-op emitEvent
    // drops every event.
    GetStartedSampleMapsContent(
        emitEvent = {},
        sampleMapsResource = Resource.success(mockSampleMaps())
    )
}
