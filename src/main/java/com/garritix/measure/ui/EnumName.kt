/*
 * Gives any enum constant's declared name as a function value.
 */
package com.garritix.measure.ui

internal object EnumName : (Enum<*>) -> String {
    override fun invoke(value: Enum<*>): String = value.name
}
