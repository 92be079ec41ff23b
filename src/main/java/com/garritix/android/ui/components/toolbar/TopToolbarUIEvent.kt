/*
 * Events TopToolbar sends to its caller, one object per clickable button.
 */
package com.garritix.android.ui.components.toolbar

sealed class TopToolbarUIEvent {
    data object OnBackClicked: TopToolbarUIEvent()
    data object OnSearchClicked: TopToolbarUIEvent()
    data object OnShareClicked: TopToolbarUIEvent()
    data object OnMenuClicked: TopToolbarUIEvent()
}
