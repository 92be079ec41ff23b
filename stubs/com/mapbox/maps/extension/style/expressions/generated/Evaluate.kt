// Part of the Mapbox Maps SDK stand-in (see Expression.kt): evaluates an expression's JSON for
// one feature, so the stand-in map can apply layer and query filters.
package com.mapbox.maps.extension.style.expressions.generated

/**
 * Evaluates an expression's JSON against one feature's properties, geometry type, id and zoom,
 * turning every number into a double; where Mapbox reports an evaluation error, this returns null
 * for an unknown operator and treats a missing or mistyped number as 0.0 (1.0 as a divisor).
 */
internal class EvaluationContext(
    val properties: Map<String, Any?>,
    val geometryType: String?,
    val id: Any?,
    val zoom: Double,
)

internal fun evaluate(json: Any?, context: EvaluationContext): Any? {
    if (json !is List<*>) return if (json is Number) json.toDouble() else json
    val op = json.firstOrNull() as? String ?: return json
    val args = json.drop(1)
    fun arg(i: Int) = evaluate(args.getOrNull(i), context)
    fun num(i: Int) = (arg(i) as? Number)?.toDouble()
    return when (op) {
        "literal" -> args.firstOrNull()
        "get" -> context.properties[arg(0) as? String]?.let { if (it is Number) it.toDouble() else it }
        "has" -> context.properties.containsKey(arg(0) as? String)
        "==" -> arg(0) == arg(1)
        "!=" -> arg(0) != arg(1)
        "<", "<=", ">", ">=" -> compare(arg(0), arg(1))?.let {
            when (op) { "<" -> it < 0; "<=" -> it <= 0; ">" -> it > 0; else -> it >= 0 }
        } ?: false
        "all" -> args.indices.all { arg(it) == true }
        "any" -> args.indices.any { arg(it) == true }
        "!" -> arg(0) != true
        "in" -> when (val haystack = arg(1)) {
            is String -> (arg(0) as? String)?.let { haystack.contains(it) } ?: false
            is List<*> -> haystack.contains(arg(0))
            else -> false
        }
        "case" -> {
            var i = 0
            while (i + 1 < args.size) {
                if (arg(i) == true) return arg(i + 1)
                i += 2
            }
            arg(args.size - 1)
        }
        "match" -> {
            val input = arg(0)
            var i = 1
            while (i + 1 < args.size - 1) {
                val labels = args[i]
                val hit = if (labels is List<*>) labels.map { if (it is Number) it.toDouble() else it }.contains(input)
                    else (if (labels is Number) labels.toDouble() else labels) == input
                if (hit) return arg(i + 1)
                i += 2
            }
            arg(args.size - 1)
        }
        "coalesce" -> args.indices.firstNotNullOfOrNull { arg(it) }
        "length" -> when (val v = arg(0)) { is String -> v.length.toDouble(); is List<*> -> v.size.toDouble(); else -> null }
        "upcase" -> (arg(0) as? String)?.uppercase()
        "downcase" -> (arg(0) as? String)?.lowercase()
        "typeof" -> when (arg(0)) {
            null -> "null"; is String -> "string"; is Number -> "number"; is Boolean -> "boolean"
            is List<*> -> "array"; else -> "object"
        }
        "to-string" -> arg(0)?.toString() ?: ""
        "to-number" -> (arg(0) as? Number)?.toDouble() ?: (arg(0) as? String)?.toDoubleOrNull() ?: 0.0
        "concat" -> args.indices.joinToString("") { arg(it)?.toString() ?: "" }
        "zoom" -> context.zoom
        "geometry-type" -> context.geometryType
        "id" -> context.id
        "max" -> args.indices.mapNotNull { num(it) }.maxOrNull()
        "min" -> args.indices.mapNotNull { num(it) }.minOrNull()
        "+" -> args.indices.sumOf { num(it) ?: 0.0 }
        "*" -> args.indices.fold(1.0) { acc, i -> acc * (num(i) ?: 0.0) }
        "-" -> if (args.size == 1) -(num(0) ?: 0.0) else (num(0) ?: 0.0) - (num(1) ?: 0.0)
        "/" -> (num(0) ?: 0.0) / (num(1) ?: 1.0)
        "step" -> {
            val input = num(0) ?: return arg(1)
            var result = arg(1)
            var i = 2
            while (i + 1 < args.size) {
                if (input >= ((args[i] as? Number)?.toDouble() ?: break)) result = arg(i + 1) else break
                i += 2
            }
            result
        }
        "interpolate" -> {
            // The interpolation type in the first argument is never read, so exponential and
            // cubic-bezier interpolations come out linear here, unlike Mapbox, which applies them.
            val input = num(1) ?: return null
            val stops = (2 until args.size step 2).map { (args[it] as Number).toDouble() to it + 1 }
            val upper = stops.indexOfFirst { it.first >= input }
            when {
                stops.isEmpty() -> null
                upper == 0 -> arg(stops[0].second)
                upper < 0 -> arg(stops.last().second)
                else -> {
                    val (z0, i0) = stops[upper - 1]
                    val (z1, i1) = stops[upper]
                    val v0 = arg(i0) as? Number
                    val v1 = arg(i1) as? Number
                    if (v0 == null || v1 == null) arg(i1)
                    else v0.toDouble() + (v1.toDouble() - v0.toDouble()) * (input - z0) / (z1 - z0)
                }
            }
        }
        else -> null
    }
}

private fun compare(a: Any?, b: Any?): Int? = when {
    a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
    a is String && b is String -> a.compareTo(b)
    else -> null
}

/** Whether [expression] (a filter) holds for a feature; no filter holds for all. */
internal fun matches(expression: Expression?, context: EvaluationContext): Boolean =
    expression == null || evaluate(expression.json, context) == true
