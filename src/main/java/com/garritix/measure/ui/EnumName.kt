package com.garritix.measure.ui

/**
 * Uses the declared constant name, unaffected by any toString override.
 */
internal object EnumName : (Enum<*>) -> String {
    override fun invoke(p1: Enum<*>): String = p1.name
}
