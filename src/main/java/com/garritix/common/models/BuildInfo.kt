/*
 * Declares four read-only Boolean build-type flags that implementations set.
 */
package com.garritix.common.models

interface BuildInfo {

    val isDebug: Boolean

    val isQA: Boolean

    val isProduction: Boolean

    val isStaging: Boolean
}
