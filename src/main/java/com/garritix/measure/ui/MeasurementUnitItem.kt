/*
 * Draws one unit-picker row: the item at index, marked selected when it equals unitBeingModified,
 * with a click that reports it through onEvent, then a divider unless it equals the last enum
 * entry.
 */
package com.garritix.measure.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garritix.mapping.units.MeasurementUnit
import com.garritix.ui.composables.divider.HorizontalDivider
import kotlin.enums.EnumEntries

@Composable
internal fun LazyItemScope.MeasurementUnitItem(
    items: List<MeasurementUnit>,
    index: Int,
    unitBeingModified: MeasurementUnit,
    onEvent: (MeasureUiEvent) -> Unit,
    entries: EnumEntries<out Enum<*>>
) {
    val item = items[index]
    val selected = unitBeingModified == item
    // Keyed on onEvent and item, so recomposition reuses one click object until either of them
    // changes.
    val onClick = remember(onEvent, item) {
        UnitSelectedAction(onEvent, item)
    }

    MeasureScreenUnitSelectorItem(
        item,
        selected,
        onClick
    )

    if (item != entries.last()) {
        HorizontalDivider()
    }
}
