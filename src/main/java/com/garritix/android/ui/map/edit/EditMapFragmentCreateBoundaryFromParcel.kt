/*
 * Adapts the fragment into a callback whose tool-and-geometry pair reaches
 * createBoundaryFromParcel as one argument, not split apart.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.tool.core.Tool

@Suppress("FunctionName")
class EditMapFragmentCreateBoundaryFromParcel(private val receiver: Any) : Function1<Pair<Tool, GeometryEntity>, Unit> {
    override fun invoke(toolAndGeometry: Pair<Tool, GeometryEntity>) = (receiver as EditMapFragment).createBoundaryFromParcel(toolAndGeometry)
}
