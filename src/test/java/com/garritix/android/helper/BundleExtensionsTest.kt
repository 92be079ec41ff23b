package com.garritix.android.helper

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleExtensionsTest {

    @Test
    fun serializableIsReadBackOnlyAsItsOwnType() {
        val bundle = Bundle().apply { putSerializable("unit", java.util.concurrent.TimeUnit.SECONDS) }

        assertEquals(
            java.util.concurrent.TimeUnit.SECONDS,
            bundle.getSerializableSafely("unit", java.util.concurrent.TimeUnit::class.java)
        )
        assertNull(bundle.getSerializableSafely("unit", java.lang.StringBuilder::class.java))
    }
}
