/*
 * Looks up the item at an index and returns the key function's result for the pair.
 */
package com.garritix.android.ui.employeesonly

class IndexedKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key(index, item)
    }
}
