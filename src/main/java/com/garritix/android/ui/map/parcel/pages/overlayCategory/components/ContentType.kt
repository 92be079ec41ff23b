/*
 * Enumerates content kinds, with HEADER as its only constant.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory.components

enum class ContentType { HEADER }
