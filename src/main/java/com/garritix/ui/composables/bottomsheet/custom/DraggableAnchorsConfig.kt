/*
 * Collects anchor positions per key through infix calls.
 */
package com.garritix.ui.composables.bottomsheet.custom

internal class DraggableAnchorsConfig<T> {
    internal val anchors: MutableMap<T, Float> = mutableMapOf()

    infix fun T.at(position: Float) {
        // A repeated key replaces its earlier position.
        anchors[this] = position
    }
}
