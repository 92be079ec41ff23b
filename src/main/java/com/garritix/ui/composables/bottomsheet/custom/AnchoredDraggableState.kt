package com.garritix.ui.composables.bottomsheet.custom

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import kotlin.math.abs

/**
 * The positions (offsets from the top, in px) that an [AnchoredDraggableState] can settle at.
 */
interface DraggableAnchors<T> {
    /** The position of [value], or NaN when it has no anchor. */
    fun positionOf(value: T): Float
    fun hasAnchorFor(value: T): Boolean
    fun closestAnchor(position: Float): T?
    /** The closest anchor at or above [position] when [searchUpwards], else at or below it. */
    fun closestAnchor(position: Float, searchUpwards: Boolean): T?
    fun minAnchor(): Float
    fun maxAnchor(): Float
    val size: Int
}

internal fun <T> DraggableAnchors(builder: DraggableAnchorsConfig<T>.() -> Unit): DraggableAnchors<T> =
    MapDraggableAnchors(DraggableAnchorsConfig<T>().apply(builder).anchors.toMap())

private class MapDraggableAnchors<T>(private val anchors: Map<T, Float>) : DraggableAnchors<T> {
    override fun positionOf(value: T): Float = anchors[value] ?: Float.NaN
    override fun hasAnchorFor(value: T): Boolean = anchors.containsKey(value)
    override fun closestAnchor(position: Float): T? =
        anchors.minByOrNull { abs(position - it.value) }?.key

    override fun closestAnchor(position: Float, searchUpwards: Boolean): T? =
        anchors.filter { if (searchUpwards) it.value >= position else it.value <= position }
            .minByOrNull { abs(position - it.value) }?.key ?: closestAnchor(position)

    override fun minAnchor(): Float = anchors.values.minOrNull() ?: Float.NaN
    override fun maxAnchor(): Float = anchors.values.maxOrNull() ?: Float.NaN
    override val size: Int get() = anchors.size
    override fun equals(other: Any?): Boolean = other is MapDraggableAnchors<*> && other.anchors == anchors
    override fun hashCode(): Int = anchors.hashCode()
}

/**
 * State of a vertically dragged sheet that rests at one of its [anchors]. [offset] is NaN until
 * the first anchors are set; they then place it at the anchor of [targetValue].
 */
@Stable
class AnchoredDraggableState<T>(
    initialValue: T,
    internal val positionalThreshold: (totalDistance: Float) -> Float,
    internal val velocityThreshold: () -> Float,
    val animationSpec: AnimationSpec<Float>,
    internal val confirmValueChange: (targetValue: T) -> Boolean = { true },
) {
    private val mutex = MutatorMutex()
    private var anchorsState by mutableStateOf<DraggableAnchors<T>>(MapDraggableAnchors(emptyMap()))

    var currentValue: T by mutableStateOf(initialValue)
        private set
    var targetValue: T by mutableStateOf(initialValue)
        private set
    var offset: Float by mutableFloatStateOf(Float.NaN)
        private set

    var anchors: DraggableAnchors<T>
        get() = anchorsState
        set(value) {
            anchorsState = value
            if (offset.isNaN() && value.hasAnchorFor(targetValue)) {
                offset = value.positionOf(targetValue)
                currentValue = targetValue
            }
        }

    fun requireOffset(): Float {
        check(!offset.isNaN()) { "The offset was read before the anchors were set." }
        return offset
    }

    /** Moves the sheet by [delta] px within its anchors, as a drag does. */
    fun dispatchRawDelta(delta: Float) {
        if (offset.isNaN() || anchors.size == 0) return
        offset = (offset + delta).coerceIn(anchors.minAnchor(), anchors.maxAnchor())
        anchors.closestAnchor(offset)?.let { targetValue = it }
    }

    /** Settles at the anchor that the drag's [velocity] or the distance dragged points at. */
    suspend fun settle(velocity: Float) {
        if (offset.isNaN()) return
        val currentPosition = anchors.positionOf(currentValue)
        val target = when {
            abs(velocity) >= velocityThreshold() -> anchors.closestAnchor(offset, velocity > 0)
            currentPosition.isNaN() -> anchors.closestAnchor(offset)
            else -> {
                val next = anchors.closestAnchor(offset, offset > currentPosition)
                val distance = next?.let { abs(anchors.positionOf(it) - currentPosition) } ?: 0f
                if (next != null && abs(offset - currentPosition) >= positionalThreshold(distance)) next
                else currentValue
            }
        } ?: currentValue
        animateTo(if (confirmValueChange(target)) target else currentValue)
    }

    suspend fun animateTo(targetValue: T) {
        if (!confirmValueChange(targetValue) && targetValue != currentValue) return
        mutex.mutate(MutatePriority.Default) {
            this.targetValue = targetValue
            val position = anchors.positionOf(targetValue)
            if (!position.isNaN() && !offset.isNaN()) {
                animate(offset, position, animationSpec = animationSpec) { value, _ -> offset = value }
            } else if (!position.isNaN()) {
                offset = position
            }
            currentValue = targetValue
        }
    }

    companion object {
        /** Saves the current value; the restored state waits for its anchors again. */
        fun <T : Any> saver(
            animationSpec: AnimationSpec<Float>,
            positionalThreshold: (distance: Float) -> Float,
            velocityThreshold: () -> Float,
            confirmValueChange: (T) -> Boolean = { true },
        ) = Saver<AnchoredDraggableState<T>, T>(
            save = { it.currentValue },
            restore = {
                AnchoredDraggableState(it, positionalThreshold, velocityThreshold, animationSpec, confirmValueChange)
            }
        )
    }
}
