/*
 * Lays out Compose children in a wrapping grid of equal cells whose size comes from the first
 * child's intrinsic size. The measure policy works out the cell size once and caches it in
 * remembered state. It then finds how many cells fit in each row and how many rows there are, and
 * measures every child at the cell size. Finally it places the children row by row, spreading the
 * leftover width between the columns.
 */
package com.garritix.android.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Places items left to right from the origin and moves down one row after every itemsPerRow items,
 * so with itemsPerRow 3 the wrap happens after indices 2 and 5.
 */
private fun Placeable.PlacementScope.placeItems(
    density: Density,
    placeables: List<Placeable>,
    currentItemWidth: Dp,
    currentItemHeight: Dp,
    itemsPerRow: Int,
    horizontalSpacingPx: Int,
    verticalItemSpacingPx: Int
) {
    var x = 0
    var y = 0

    placeables.forEachIndexed { index, placable ->
        placable.placeRelative(x, y)
        // Each step is one cell width plus the spread gap, so 300 px cells with a 50 px gap start
        // at x = 0, 350 and 700.
        x += with(density) { currentItemWidth.roundToPx() } + horizontalSpacingPx
        if ((index + 1) % itemsPerRow == 0) {
            x = 0
            y += with(density) { currentItemHeight.roundToPx() } + verticalItemSpacingPx
        }
    }
}

// The size of every item is taken from the intrinsic size of the first child.
private fun getItemSize(
    measurables: List<Measurable>,
    constraints: Constraints,
    itemSize: MutableState<ItemSize?>,
    density: Density
) {
    // first() would throw on an empty list, but the measure policy returns before calling this
    // when there are no children.
    val measurabuleItem = measurables.first()
    // Width is asked for at the available height and height at the available width, and both are
    // converted to Dp before storing.
    val width = measurabuleItem.maxIntrinsicWidth(constraints.maxHeight)
    val height = measurabuleItem.maxIntrinsicHeight(constraints.maxWidth)
    itemSize.value = ItemSize(
        width = with(density) { width.toDp() },
        height = with(density) { height.toDp() }
    )
}

private fun calculateTotalHeight(
    density: Density,
    rowCount: Int,
    currentItemHeight: Dp,
    verticalItemSpacing: Dp
): Int {
    val h = rowCount * with(density) { currentItemHeight.toPx().roundToInt() }
    // Gaps only sit between rows, so 2 rows of 100 px with 8 px spacing give 208, and zero rows
    // give 0.
    val spacing = (rowCount - 1).coerceAtLeast(0) * with(density) {
        verticalItemSpacing.toPx().roundToInt()
    }
    return h + spacing
}

/**
 * Each child is measured with fixed constraints equal to the cell size, which forces every child
 * to the same width and height whatever its content.
 */
private fun getPlaceables(
    measurables: List<Measurable>,
    density: Density,
    currentItemWidth: Dp,
    currentItemHeight: Dp
) = measurables.map { measuable ->
    measuable.measure(
        Constraints.fixed(
            width = with(density) { currentItemWidth.roundToPx() },
            height = with(density) { currentItemHeight.roundToPx() }
        )
    )
}

@Composable
fun HorizontalAdaptiveGrid(
    horizontalItemSpacing: Dp = 0.dp,
    verticalItemSpacing: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Kept outside the measure policy so the cell size survives when the policy is rebuilt for new
    // spacing or density. It is only computed while it is null.
    val itemSize = remember { mutableStateOf<ItemSize?>(null) }
    Layout(
        modifier = Modifier.fillMaxWidth(),
        content = content,
        measurePolicy = remember(horizontalItemSpacing, density, verticalItemSpacing) {
            MeasurePolicy { measurables, constraints ->
                if (measurables.isEmpty()) {
                    // With no children, the grid takes the full width and zero height.
                    return@MeasurePolicy layout(constraints.maxWidth, 0) {}
                }

                if (itemSize.value == null) {
                    getItemSize(
                        measurables = measurables,
                        constraints = constraints,
                        itemSize = itemSize,
                        density = density
                    )
                }

                // These guards only return an empty layout if the size is still unset after the
                // measurement above.
                val currentItemWidth: Dp = itemSize.value?.width ?: return@MeasurePolicy layout(
                    constraints.maxWidth,
                    0
                ) {}

                val currentItemHeight: Dp = itemSize.value?.height ?: return@MeasurePolicy layout(
                    constraints.maxWidth,
                    0
                ) {}

                val currentItemOuterWidth = with(density) {
                    (currentItemWidth + horizontalItemSpacing).toPx().roundToInt()
                }

                val maxWidth = constraints.maxWidth
                // The requested horizontal spacing only decides how many cells fit, for example
                // 1000 px with 300 px cells and 40 px spacing gives 1000 / 340 = 2. There is at
                // least one cell per row even when the cell is wider than the space.
                val itemsPerRow = (maxWidth / currentItemOuterWidth).coerceAtLeast(1)
                // Ceiling division: 7 items at 3 per row give (7 + 2) / 3 = 3 rows.
                val rowCount = (measurables.size + itemsPerRow - 1) / itemsPerRow

                // Spread the remaining width evenly between the items of a row.
                val horizontalSpacing = if (itemsPerRow > 1) {
                    ((maxWidth - (itemsPerRow * with(density) { currentItemWidth.toPx().roundToInt() })) / (itemsPerRow - 1))
                } else {
                    // A single column has no gaps. With several columns, 1000 px and three 300 px
                    // cells give a gap of (1000 - 900) / 2 = 50 px, so the last cell ends at the
                    // right edge.
                    0
                }
                val placeables = getPlaceables(
                    measurables = measurables,
                    density = density,
                    currentItemWidth = currentItemWidth,
                    currentItemHeight = currentItemHeight
                )

                val totalHeight = calculateTotalHeight(
                    density = density,
                    rowCount = rowCount,
                    currentItemHeight = currentItemHeight,
                    verticalItemSpacing = verticalItemSpacing
                ).coerceAtLeast(0)

                // Vertical gaps use the requested spacing as given, unlike the horizontal gaps,
                // which are recomputed from the free width.
                val verticalItemSpacingPx = with(density) { verticalItemSpacing.toPx().roundToInt() }

                // The width reported is the full max width, and the height covers all rows.
                layout(maxWidth, totalHeight) {
                    placeItems(
                        density = density,
                        placeables = placeables,
                        currentItemWidth = currentItemWidth,
                        currentItemHeight = currentItemHeight,
                        itemsPerRow = itemsPerRow,
                        horizontalSpacingPx = horizontalSpacing,
                        verticalItemSpacingPx = verticalItemSpacingPx
                    )
                }
            }
        }
    )
}
