/*
 * Sealed base for generic tools, holding the id, code and toolbox fields every subtype shares.
 */
package com.garritix.model.map.tool

sealed class GenericTool(
    val id: String,
    val code: String,
    val predefined: Boolean,
    val icon: String?,
    val toolboxId: Int?,
    val userId: Int?
)
