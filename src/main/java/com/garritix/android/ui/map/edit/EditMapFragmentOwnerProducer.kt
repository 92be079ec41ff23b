/*
 * Forwards to the wrapped owner producer, calling it again on each invoke without caching the
 * owner.
 */
package com.garritix.android.ui.map.edit

import androidx.lifecycle.ViewModelStoreOwner

class EditMapFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
