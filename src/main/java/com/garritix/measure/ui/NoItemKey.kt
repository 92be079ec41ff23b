package com.garritix.measure.ui

// Default content type for list items: none.
internal object NoItemKey : (Any?) -> Nothing? {
    /**
     * Every item gets null, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
