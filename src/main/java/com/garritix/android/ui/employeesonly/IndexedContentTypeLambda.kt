package com.garritix.android.ui.employeesonly

class IndexedContentTypeLambda(private val items: List<Any?>) : (Int) -> Any? {
    // Items carry no content type; the lookup only checks the index.
    override fun invoke(index: Int): Nothing? {
        // The read is kept so an out-of-range index throws instead of returning null.
        val item = items[index]
        return null
    }
}
