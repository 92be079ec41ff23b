/*
 * Selects how LinkText renders and links each component's text.
 */
package com.garritix.ui.composables.text

enum class LinkTextType {
    Normal,
    URL,
    UnderlinedURL,
    CustomLink
}
