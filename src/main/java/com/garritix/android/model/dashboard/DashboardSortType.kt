/*
 * Sorts dashboard items by name or by update time, and each option carries a string resource for
 * its label. sort builds a comparator from sortSelector's key and swaps the operands for
 * descending order.
 */
package com.garritix.android.model.dashboard

import com.garritix.android.R
import java.util.Locale

enum class DashboardSortType(val nameRes: Int) {
    NAME(R.string.name),
    UPDATE(R.string.updated_date);

    /**
     * Returns a new list and leaves the input unchanged; sortedWith is stable, so items with equal
     * keys keep their input order.
     */
    fun sort(items: List<OrderedItem>, orderedBy: DashboardSortOrderType): List<OrderedItem> {
        return when (orderedBy) {
            DashboardSortOrderType.ASCENDING -> {
                items.sortedWith(
                    Comparator { lhs, rhs ->
                        compareValues(sortSelector(lhs), sortSelector(rhs))
                    }
                )
            }

            DashboardSortOrderType.DESCENDING -> {
                items.sortedWith(
                    Comparator { lhs, rhs ->
                        compareValues(sortSelector(rhs), sortSelector(lhs))
                    }
                )
            }
        }
    }

    /**
     * Names compare lowercased in the US locale, and times compare as whole epoch seconds, so
     * 10:00:30.1 and 10:00:30.9 tie. Null keys come first when ascending and last when descending.
     */
    private fun sortSelector(item: OrderedItem): Comparable<*>? {
        return when (this) {
            NAME -> item.fetchName()?.lowercase(Locale.US)
            UPDATE -> item.fetchUpdatedAt()?.toEpochSecond()
        }
    }
}
