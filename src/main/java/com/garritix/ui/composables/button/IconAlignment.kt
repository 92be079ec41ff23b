/*
 * Gives two choices, LEFT and RIGHT, for an icon's alignment.
 */
package com.garritix.ui.composables.button

enum class IconAlignment {
    LEFT,
    RIGHT
}
