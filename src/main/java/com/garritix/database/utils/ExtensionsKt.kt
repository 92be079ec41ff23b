/*
 * Names the JVM class that holds these top-level extensions.
 */
@file:JvmName("ExtensionsKt")

package com.garritix.database.utils

/**
 * Zero and negatives count as invalid: 0 and -1 give true, while 1 gives false.
 */
fun Int.isInvalidDBId(): Boolean = this <= 0
