package com.garritix.measure.draw

import com.garritix.model.map.geometry.LandIdPoint

/**
 * Flattens points into longitude-then-latitude pairs, so two points give four doubles.
 */
internal fun List<LandIdPoint>.toDoubleList(): List<Double> {
    val list = mutableListOf<Double>()
    forEach { list.addAll(listOf(it.longitude, it.latitude)) }
    return list
}
