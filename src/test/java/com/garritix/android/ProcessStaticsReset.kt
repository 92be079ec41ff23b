package com.garritix.android

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import sun.misc.Unsafe

/**
 * Robolectric starts the manifest's App again for every test within one JVM, while WorkManager
 * and Segment keep their one instance per process in static fields and refuse to be set up twice,
 * and Coil keeps its image loader (with the last test's memory cache) in one. Before each test this
 * clears those fields, as a new process would find them. A class that no
 * test has used yet is left alone (initialising Segment's here would need the main looper).
 */
class ProcessStaticsReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        initialized("androidx.work.impl.WorkManagerImpl")?.let { clear(it, "sDelegatedInstance", "sDefaultInstance") }
        initialized("com.segment.analytics.Analytics")?.let {
            clear(it, "singleton")
            (field(it, "INSTANCES").get(null) as MutableList<*>).clear()
        }
        initialized("coil.Coil")?.let { clear(it, "imageLoader", "imageLoaderFactory") }
    }

    private fun initialized(name: String): Class<*>? =
        Class.forName(name, false, Thread.currentThread().contextClassLoader).takeUnless { unsafe.shouldBeInitialized(it) }

    private fun clear(type: Class<*>, vararg names: String) = names.forEach { field(type, it).set(null, null) }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
}
