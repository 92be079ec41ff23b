/*
 * Names the two measurement kinds, distance and area, as enum constants.
 */
package com.garritix.measure.ui

enum class ActiveMeasurementType {
    DISTANCE,
    AREA,
}
