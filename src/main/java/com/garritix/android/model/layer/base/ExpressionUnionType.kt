/*
 * Gson fills one of five nullable slots through ExpressionUnionAdapterFactory, and
 * genericExpression reads them back as a single Mapbox Expression, either a literal or a parsed
 * raw expression.
 */
package com.garritix.android.model.layer.base

import com.google.gson.annotations.JsonAdapter
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.garritix.android.di.service.adapter.ExpressionUnionAdapterFactory

// Holds exactly one of several JSON value kinds and turns it into a Mapbox expression
@JsonAdapter(ExpressionUnionAdapterFactory::class)
class ExpressionUnionType(
    val booleanValue: Boolean? = null,
    val longValue: Long? = null,
    val doubleValue: Double? = null,
    val stringValue: String? = null,
    val expressionValue: String? = null
) {
    val genericExpression: Expression
        get() {
            // Slots are checked in a fixed order: boolean, long, double, then string, so the first
            // non-null one wins. Only when all four are null is expressionValue parsed as raw
            // expression JSON.
            return booleanValue?.let { Expression.literal(it) }
                ?: longValue?.let { Expression.literal(it) }
                ?: doubleValue?.let { Expression.literal(it) }
                ?: stringValue?.let { Expression.literal(it) }
                ?: Expression.fromRaw(expressionValue ?: "")
        }
}
