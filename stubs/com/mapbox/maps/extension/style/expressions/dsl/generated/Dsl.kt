// Stand-in for the Mapbox Maps SDK expression DSL (not served here): the builder functions the
// app calls, producing the same style-spec JSON as Expression's own functions.
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

fun interpolate(block: Expression.InterpolatorBuilder.() -> Unit): Expression =
    Expression.InterpolatorBuilder("interpolate").apply(block).build()

fun all(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.build("all", block)

fun literal(value: List<Any>): Expression = Expression.literal(value)

fun literal(value: Double): Expression = Expression.literal(value)

fun literal(value: String): Expression = Expression.literal(value)

fun inExpression(needle: String, haystack: Expression): Expression =
    Expression(listOf("in", needle, haystack.json))
