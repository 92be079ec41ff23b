/*
 * Function object that ignores its argument and always returns null.
 */
package com.garritix.android.ui.map.view.draw

private object MapDrawToolContentTypeDefault : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Nothing? = null
}
