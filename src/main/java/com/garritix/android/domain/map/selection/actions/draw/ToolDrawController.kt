/*
 * Contract for map tool draw controllers: each tap goes to draw, canUndo and canFinish gate undo
 * and finish, and cleanup removes drawn instances.
 */
package com.garritix.android.domain.map.selection.actions.draw

import com.garritix.android.model.map.GeometryEntity
import com.garritix.model.map.geometry.LandIdPoint

interface ToolDrawController {
    fun draw(point: LandIdPoint)
    fun undo()
    fun canUndo(): Boolean
    fun finish(): List<GeometryEntity>?
    fun cleanup()
    fun canFinish(): Boolean
    fun measurementDetail(): Map<String, String>
    fun drawInstruction(): String

    companion object {
        /**
         * Fill opacity of 0.3 for drawn polygons.
         */
        const val FILL_OPACITY = 0.3

        const val KNOB_IMAGE_NAME = "KnobImageToolDraw"
    }
}
