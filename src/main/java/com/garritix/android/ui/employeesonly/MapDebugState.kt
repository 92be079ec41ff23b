/*
 * Immutable set of map debug overlay switches, each off by default, with isOptionEnabled returning
 * the flag that matches a given MapDebugOption.
 */
package com.garritix.android.ui.employeesonly

data class MapDebugState(
    val isTileBorders: Boolean = false,
    val isParseStatus: Boolean = false,
    val isShowTimestamp: Boolean = false,
    val isShowCollision: Boolean = false,
    val isShowStencilClippings: Boolean = false,
    val isShowDepthBuffer: Boolean = false,
    val isShowCamera: Boolean = false,
    val isShowPaddings: Boolean = false,
) {
    /**
     * This when is an expression with no else branch, so it must cover every MapDebugOption, and a
     * new option will not compile until it gets a branch here.
     */
    fun isOptionEnabled(option: MapDebugOption) = when (option) {
        MapDebugOption.TileBorders -> isTileBorders
        MapDebugOption.ParseStatus -> isParseStatus
        MapDebugOption.ShowTimestamp -> isShowTimestamp
        MapDebugOption.ShowCollision -> isShowCollision
        MapDebugOption.ShowStencilClippings -> isShowStencilClippings
        MapDebugOption.ShowDepthBuffer -> isShowDepthBuffer
        MapDebugOption.ShowCamera -> isShowCamera
        MapDebugOption.ShowPaddings -> isShowPaddings
    }
}
