/*
 * Lists the four kinds of item the bottom toolbar can hold.
 */
package com.garritix.android.ui.components.toolbar

enum class BottomToolbarItemType {
    Layers, AddImages, AddFeatures, MapTools
}
