/*
 * Copies a pin's photos to the tool instance, plus its notes and address when they are not null; a
 * null pin does nothing.
 */
@file:JvmName("PinInfoKt")

package com.garritix.android.model.map.pin

import com.garritix.android.model.map.ToolInstanceWithGeometry

fun PinInfo.updateToolInstance(pin: ToolInstanceWithGeometry?) {
    pin?.setLocalPhotos(photos)
    pin?.setRemotePhotos(photos)
    notes?.let { notes ->
        pin?.setNotes(notes)
    }
    address?.let { address ->
        pin?.setAddress(address)
    }
}
