// Stand-in for the Mapbox Maps SDK style expressions (com.mapbox.maps.extension.style.expressions,
// not served here): an expression is its style-spec JSON (["op", args...] or a literal), built
// by the calls and builders the app uses, written back as JSON, and evaluated against a feature's
// properties by the stand-in map when it answers feature queries.
package com.mapbox.maps.extension.style.expressions.generated

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * Holds an expression as its style-spec JSON in plain Kotlin lists, maps, strings, booleans and
 * doubles, built by the companion functions and the builders and written out with Gson; two
 * expressions are equal when their JSON is, and Long literals and parsed JSON numbers are stored
 * as doubles.
 */
class Expression internal constructor(internal val json: Any?) {

    fun toJson(): String = Gson().toJson(json)

    override fun toString(): String = toJson()

    override fun equals(other: Any?) = other is Expression && other.json == json

    override fun hashCode() = json.hashCode()

    /** Builds the arguments of one operator; each call adds one argument. */
    open class ExpressionBuilder internal constructor(internal val operator: String) {
        internal val arguments = mutableListOf<Any?>()

        fun addArgument(expression: Expression) = apply { arguments += expression.json }
        fun literal(value: Boolean) = addArgument(Expression.literal(value))
        fun literal(value: Double) = addArgument(Expression.literal(value))
        fun literal(value: Long) = addArgument(Expression.literal(value))
        fun literal(value: String) = addArgument(Expression.literal(value))
        fun literal(value: List<Any>) = addArgument(Expression.literal(value))
        fun get(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.build("get", block))
        fun get(key: String) = addArgument(Expression.get(key))
        fun eq(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.build("==", block))
        fun switchCase(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.build("case", block))
        fun zoom() = addArgument(Expression(listOf("zoom")))

        internal fun build() = Expression(listOf(operator) + arguments)
    }

    class InterpolatorBuilder internal constructor(operator: String) : ExpressionBuilder(operator) {
        fun linear() = addArgument(Expression(listOf("linear")))
        fun stop(block: ExpressionBuilder.() -> Unit) {
            val pair = ExpressionBuilder("").apply(block)
            arguments.addAll(pair.arguments)
        }
    }

    companion object {
        internal fun build(operator: String, block: ExpressionBuilder.() -> Unit) =
            ExpressionBuilder(operator).apply(block).build()

        private fun op(operator: String, vararg arguments: Expression) =
            Expression(listOf(operator) + arguments.map { it.json })

        @JvmStatic fun literal(value: Boolean) = Expression(value)
        @JvmStatic fun literal(value: Long) = Expression(value.toDouble())
        @JvmStatic fun literal(value: Double) = Expression(value)
        @JvmStatic fun literal(value: String) = Expression(value)
        @JvmStatic fun literal(value: List<Any>) = Expression(listOf("literal", value))

        @JvmStatic fun fromRaw(json: String): Expression = Expression(plain(JsonParser.parseString(json)))

        @JvmStatic fun get(key: String) = op("get", literal(key))
        @JvmStatic fun has(key: String) = op("has", literal(key))
        @JvmStatic fun all(vararg expressions: Expression) = op("all", *expressions)
        @JvmStatic fun eq(left: Expression, right: Expression) = op("==", left, right)
        @JvmStatic fun neq(left: Expression, right: Expression) = op("!=", left, right)
        @JvmStatic fun lte(left: Expression, right: Expression) = op("<=", left, right)
        @JvmStatic fun not(expression: Expression) = op("!", expression)
        @JvmStatic fun length(expression: Expression) = op("length", expression)
        @JvmStatic fun upcase(expression: Expression) = op("upcase", expression)
        @JvmStatic fun typeofExpression(expression: Expression) = op("typeof", expression)
        @JvmStatic fun switchCase(vararg expressions: Expression) = op("case", *expressions)
        @JvmStatic fun switchCase(vararg cases: Pair<Expression, Expression>, fallback: Expression) =
            op("case", *cases.flatMap { listOf(it.first, it.second) }.toTypedArray(), fallback)
        @JvmStatic fun lte(block: ExpressionBuilder.() -> Unit) = build("<=", block)
        @JvmStatic fun max(block: ExpressionBuilder.() -> Unit) = build("max", block)

        /** A Gson tree as plain values: lists, maps, strings, doubles, booleans, null. */
        internal fun plain(element: JsonElement?): Any? = when {
            element == null || element.isJsonNull -> null
            element.isJsonArray -> element.asJsonArray.map { plain(it) }
            element.isJsonObject -> element.asJsonObject.entrySet().associate { it.key to plain(it.value) }
            element.asJsonPrimitive.isBoolean -> element.asBoolean
            element.asJsonPrimitive.isNumber -> element.asDouble
            else -> element.asString
        }
    }
}
