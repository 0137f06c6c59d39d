// Stand-in for Expression of the Mapbox Maps SDK for Android (com.mapbox.maps.extension.style), which Maven
// Central does not serve: style expressions built by the app, written as style JSON, and evaluated against the
// features in the map's sources (for layer filters and rendered-feature queries).
package com.mapbox.maps.extension.style.expressions.generated

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature

/**
 * A literal, or an operator with its arguments, as in the style specification: ["==", ["get", "id"], 3].
 */
class Expression private constructor(
    val operator: String?,
    val arguments: List<Expression>,
    val literalValue: Any?,
) : Value(null) {

    override val contents: Any? get() = toRaw()

    fun isLiteral(): Boolean = operator == null

    /** The expression as plain lists, numbers, strings and booleans. */
    fun toRaw(): Any? = if (operator == null) {
        when (val v = literalValue) {
            is List<*> -> listOf("literal", v)
            is Map<*, *> -> listOf("literal", v)
            else -> v
        }
    } else {
        listOf(operator) + arguments.map { it.toRaw() }
    }

    fun toJson(): String = toJsonElement(toRaw()).toString()

    override fun toString(): String = toJson()
    override fun equals(other: Any?): Boolean = other is Expression && other.toJson() == toJson()
    override fun hashCode(): Int = toJson().hashCode()

    /** Evaluates this expression for a feature at a zoom level; null when it cannot be evaluated. */
    fun evaluate(feature: Feature?, zoom: Double = 0.0): Any? = Evaluator(feature, zoom).eval(this)

    /** Builds the arguments of one operator. */
    open class ExpressionBuilder(val operator: String) {
        val arguments = mutableListOf<Expression>()

        fun addArgument(expression: Expression): ExpressionBuilder = apply { arguments.add(expression) }
        fun build(): Expression = Expression(operator, arguments.toList(), null)

        fun literal(value: String) = addArgument(Expression.literal(value))
        fun literal(value: Double) = addArgument(Expression.literal(value))
        fun literal(value: Long) = addArgument(Expression.literal(value))
        fun literal(value: Boolean) = addArgument(Expression.literal(value))
        fun literal(value: List<Any>) = addArgument(Expression.literal(value))
        fun color(value: Int) = addArgument(Expression.color(value))
        fun get(key: String) = addArgument(Expression.get(key))
        fun get(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.get(block))
        fun has(key: String) = addArgument(Expression.has(key))
        fun has(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.has(block))
        fun id() = addArgument(Expression.id())
        fun zoom() = addArgument(Expression.zoom())
        fun geometryType() = addArgument(Expression.geometryType())
        fun all(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.all(block))
        fun any(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.any(block))
        fun not(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.not(block))
        fun eq(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.eq(block))
        fun neq(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.neq(block))
        fun gt(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.gt(block))
        fun gte(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.gte(block))
        fun lt(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.lt(block))
        fun lte(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.lte(block))
        fun inExpression(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.inExpression(block))
        fun switchCase(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.switchCase(block))
        fun match(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.match(block))
        fun coalesce(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.coalesce(block))
        fun toNumber(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.toNumber(block))
        fun interpolate(block: InterpolatorBuilder.() -> Unit) = addArgument(Expression.interpolate(block))
        fun step(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.step(block))
    }

    /** Builds an interpolate expression: its interpolation type, its input and its stops. */
    class InterpolatorBuilder(operator: String) : ExpressionBuilder(operator) {
        fun linear() = addArgument(Expression("linear", emptyList(), null))
        fun exponential(base: Double) = addArgument(Expression("exponential", listOf(Expression.literal(base)), null))
        fun stop(block: ExpressionBuilder.() -> Unit) {
            ExpressionBuilder("").apply(block).arguments.forEach { addArgument(it) }
        }
        fun stop(input: Double, output: Expression) {
            addArgument(Expression.literal(input))
            addArgument(output)
        }
    }

    companion object {
        private fun op(operator: String, vararg args: Expression) = Expression(operator, args.toList(), null)
        private fun op(operator: String, block: ExpressionBuilder.() -> Unit) = ExpressionBuilder(operator).apply(block).build()

        @JvmStatic fun literal(value: String): Expression = Expression(null, emptyList(), value)
        @JvmStatic fun literal(value: Double): Expression = Expression(null, emptyList(), value)
        @JvmStatic fun literal(value: Long): Expression = Expression(null, emptyList(), value)
        @JvmStatic fun literal(value: Boolean): Expression = Expression(null, emptyList(), value)
        @JvmStatic fun literal(value: List<Any>): Expression = Expression(null, emptyList(), value)
        @JvmStatic fun literal(value: HashMap<String, Any>): Expression = Expression(null, emptyList(), value)

        /** An ARGB colour as an rgba expression. */
        @JvmStatic fun color(value: Int): Expression = op(
            "rgba",
            literal(((value shr 16) and 0xFF).toDouble()),
            literal(((value shr 8) and 0xFF).toDouble()),
            literal((value and 0xFF).toDouble()),
            literal(((value ushr 24) and 0xFF) / 255.0),
        )

        @JvmStatic fun get(key: String): Expression = op("get", literal(key))
        @JvmStatic fun get(key: String, obj: Expression): Expression = op("get", literal(key), obj)
        @JvmStatic fun get(block: ExpressionBuilder.() -> Unit): Expression = op("get", block)
        @JvmStatic fun has(key: String): Expression = op("has", literal(key))
        @JvmStatic fun has(block: ExpressionBuilder.() -> Unit): Expression = op("has", block)
        @JvmStatic fun id(): Expression = op("id")
        @JvmStatic fun zoom(): Expression = op("zoom")
        @JvmStatic fun geometryType(): Expression = op("geometry-type")

        @JvmStatic fun all(vararg expressions: Expression): Expression = op("all", *expressions)
        @JvmStatic fun all(block: ExpressionBuilder.() -> Unit): Expression = op("all", block)
        @JvmStatic fun any(vararg expressions: Expression): Expression = op("any", *expressions)
        @JvmStatic fun any(block: ExpressionBuilder.() -> Unit): Expression = op("any", block)
        @JvmStatic fun not(expression: Expression): Expression = op("!", expression)
        @JvmStatic fun not(value: Boolean): Expression = op("!", literal(value))
        @JvmStatic fun not(block: ExpressionBuilder.() -> Unit): Expression = op("!", block)
        @JvmStatic fun eq(vararg expressions: Expression): Expression = op("==", *expressions)
        @JvmStatic fun eq(block: ExpressionBuilder.() -> Unit): Expression = op("==", block)
        @JvmStatic fun neq(vararg expressions: Expression): Expression = op("!=", *expressions)
        @JvmStatic fun neq(block: ExpressionBuilder.() -> Unit): Expression = op("!=", block)
        @JvmStatic fun gt(vararg expressions: Expression): Expression = op(">", *expressions)
        @JvmStatic fun gt(block: ExpressionBuilder.() -> Unit): Expression = op(">", block)
        @JvmStatic fun gte(vararg expressions: Expression): Expression = op(">=", *expressions)
        @JvmStatic fun gte(block: ExpressionBuilder.() -> Unit): Expression = op(">=", block)
        @JvmStatic fun lt(vararg expressions: Expression): Expression = op("<", *expressions)
        @JvmStatic fun lt(block: ExpressionBuilder.() -> Unit): Expression = op("<", block)
        @JvmStatic fun lte(vararg expressions: Expression): Expression = op("<=", *expressions)
        @JvmStatic fun lte(block: ExpressionBuilder.() -> Unit): Expression = op("<=", block)
        @JvmStatic fun inExpression(vararg expressions: Expression): Expression = op("in", *expressions)
        @JvmStatic fun inExpression(block: ExpressionBuilder.() -> Unit): Expression = op("in", block)
        @JvmStatic fun switchCase(vararg expressions: Expression): Expression = op("case", *expressions)
        @JvmStatic fun switchCase(block: ExpressionBuilder.() -> Unit): Expression = op("case", block)
        @JvmStatic fun match(vararg expressions: Expression): Expression = op("match", *expressions)
        @JvmStatic fun match(block: ExpressionBuilder.() -> Unit): Expression = op("match", block)
        @JvmStatic fun coalesce(vararg expressions: Expression): Expression = op("coalesce", *expressions)
        @JvmStatic fun coalesce(block: ExpressionBuilder.() -> Unit): Expression = op("coalesce", block)
        @JvmStatic fun toNumber(block: ExpressionBuilder.() -> Unit): Expression = op("to-number", block)
        @JvmStatic fun step(block: ExpressionBuilder.() -> Unit): Expression = op("step", block)
        @JvmStatic fun interpolate(block: InterpolatorBuilder.() -> Unit): Expression =
            InterpolatorBuilder("interpolate").apply(block).build()

        /** Reads an expression from its style JSON. */
        @JvmStatic fun fromRaw(json: String): Expression = fromJsonElement(JsonParser.parseString(json))

        @JvmStatic fun fromJsonElement(element: JsonElement): Expression = when {
            element.isJsonArray -> {
                val array = element.asJsonArray
                val head = array.firstOrNull()
                if (head != null && head.isJsonPrimitive && head.asJsonPrimitive.isString) {
                    val name = head.asString
                    if (name == "literal" && array.size() == 2) {
                        Expression(null, emptyList(), fromJsonValue(array[1]))
                    } else {
                        Expression(name, array.drop(1).map { fromJsonElement(it) }, null)
                    }
                } else {
                    Expression(null, emptyList(), fromJsonValue(array))
                }
            }
            else -> Expression(null, emptyList(), fromJsonValue(element))
        }

        internal fun fromJsonValue(element: JsonElement?): Any? = when {
            element == null || element.isJsonNull -> null
            element.isJsonArray -> element.asJsonArray.map { fromJsonValue(it) }
            element.isJsonObject -> element.asJsonObject.entrySet().associate { it.key to fromJsonValue(it.value) }
            element.asJsonPrimitive.isBoolean -> element.asBoolean
            element.asJsonPrimitive.isNumber -> element.asDouble
            else -> element.asString
        }

        internal fun toJsonElement(value: Any?): JsonElement = when (value) {
            null -> JsonNull.INSTANCE
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is List<*> -> JsonArray().apply { value.forEach { add(toJsonElement(it)) } }
            is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), toJsonElement(v)) } }
            else -> JsonPrimitive(value.toString())
        }
    }

    /** Evaluates the operators that filters and data-driven properties use. */
    private class Evaluator(val feature: Feature?, val zoom: Double) {
        /**
         * Expressions are evaluated here in Kotlin, whereas the SDK hands them to its native
         * renderer. Any operator not listed below yields null here, including the rgba operator
         * that color() builds, where the renderer yields a colour.
         */
        fun eval(e: Expression): Any? {
            val op = e.operator ?: return e.literalValue
            val a = e.arguments
            return when (op) {
                "get" -> {
                    val key = eval(a[0]) as? String ?: return null
                    if (a.size > 1) (eval(a[1]) as? Map<*, *>)?.get(key) else property(key)
                }
                "has" -> {
                    val key = eval(a[0]) as? String ?: return false
                    if (a.size > 1) (eval(a[1]) as? Map<*, *>)?.containsKey(key) == true
                    else feature?.hasProperty(key) == true
                }
                "id" -> feature?.id()?.let { it.toDoubleOrNull() ?: it }
                "zoom" -> zoom
                "geometry-type" -> feature?.geometry()?.type()?.removePrefix("Multi")
                "properties" -> feature?.properties()?.let { fromJsonValue(it) }
                "==" -> same(eval(a[0]), eval(a[1]))
                "!=" -> !same(eval(a[0]), eval(a[1]))
                "<", "<=", ">", ">=" -> compare(eval(a[0]), eval(a[1]))?.let {
                    when (op) { "<" -> it < 0; "<=" -> it <= 0; ">" -> it > 0; else -> it >= 0 }
                } ?: false
                "!" -> eval(a[0]) != true
                "all" -> a.all { eval(it) == true }
                "any" -> a.any { eval(it) == true }
                "none" -> a.none { eval(it) == true }
                "case" -> {
                    var i = 0
                    while (i + 1 < a.size) {
                        if (eval(a[i]) == true) return eval(a[i + 1])
                        i += 2
                    }
                    if (a.size % 2 == 1) eval(a.last()) else null
                }
                "match" -> {
                    val input = eval(a[0])
                    var i = 1
                    while (i + 1 < a.size) {
                        val labels = eval(a[i])
                        val hit = if (labels is List<*>) labels.any { same(it, input) } else same(labels, input)
                        if (hit) return eval(a[i + 1])
                        i += 2
                    }
                    if (a.size % 2 == 0) eval(a.last()) else null
                }
                "in" -> {
                    val needle = eval(a[0])
                    when (val haystack = eval(a[1])) {
                        is List<*> -> haystack.any { same(it, needle) }
                        is String -> needle != null && haystack.contains(needle.toString())
                        else -> false
                    }
                }
                "coalesce" -> a.asSequence().map { eval(it) }.firstOrNull { it != null }
                "literal" -> a.firstOrNull()?.let { eval(it) }
                "to-number" -> a.asSequence().map { eval(it) }.mapNotNull { number(it) }.firstOrNull() ?: 0.0
                "to-string" -> eval(a[0])?.let { if (it is Double && it % 1.0 == 0.0) it.toLong().toString() else it.toString() } ?: ""
                "to-boolean" -> when (val v = eval(a[0])) { null, false, 0.0, "" -> false; else -> true }
                "step" -> {
                    val input = number(eval(a[0])) ?: return null
                    var out = eval(a[1])
                    var i = 2
                    while (i + 1 < a.size) {
                        val stop = number(eval(a[i])) ?: break
                        if (input >= stop) out = eval(a[i + 1]) else break
                        i += 2
                    }
                    out
                }
                "interpolate" -> {
                    // The interpolation type in a[0] is never read, so exponential and
                    // cubic-bezier curves are evaluated as linear. For example, with
                    // exponential(2.0) and stops 0 to 0 and 10 to 100, input 5 gives 50 here,
                    // while the style specification gives about 3.03.
                    val input = number(eval(a[1])) ?: return null
                    val stops = (2 until a.size step 2).mapNotNull { i ->
                        val at = number(eval(a[i])) ?: return@mapNotNull null
                        at to a.getOrNull(i + 1)
                    }
                    if (stops.isEmpty()) return null
                    if (input <= stops.first().first) return stops.first().second?.let { eval(it) }
                    if (input >= stops.last().first) return stops.last().second?.let { eval(it) }
                    val upper = stops.indexOfFirst { it.first >= input }
                    val (x0, e0) = stops[upper - 1]
                    val (x1, e1) = stops[upper]
                    val y0 = e0?.let { eval(it) }
                    val y1 = e1?.let { eval(it) }
                    val n0 = number(y0)
                    val n1 = number(y1)
                    // Outputs that are not numbers, such as colours, are not blended; the lower
                    // stop's value is returned instead, unlike the style specification, which
                    // interpolates colours between stops.
                    if (n0 != null && n1 != null) n0 + (n1 - n0) * (input - x0) / (x1 - x0) else y0
                }
                "+" -> a.sumOf { number(eval(it)) ?: 0.0 }
                "*" -> a.fold(1.0) { acc, it -> acc * (number(eval(it)) ?: 0.0) }
                "-" -> if (a.size == 1) -(number(eval(a[0])) ?: 0.0) else (number(eval(a[0])) ?: 0.0) - (number(eval(a[1])) ?: 0.0)
                "/" -> (number(eval(a[0])) ?: 0.0) / (number(eval(a[1])) ?: 1.0)
                "concat" -> a.joinToString("") { eval(it)?.toString() ?: "" }
                else -> null
            }
        }

        private fun property(key: String): Any? =
            feature?.properties()?.takeIf { it.has(key) }?.let { fromJsonValue(it.get(key)) }

        /**
         * Here strings and booleans are turned into numbers, and the arithmetic operators use 0
         * for anything else, so the sum of 1 and "a" gives 1. The style specification treats
         * non-number arithmetic inputs as an evaluation error.
         */
        private fun number(v: Any?): Double? = when (v) {
            is Number -> v.toDouble()
            is String -> v.toDoubleOrNull()
            is Boolean -> if (v) 1.0 else 0.0
            else -> null
        }

        private fun same(x: Any?, y: Any?): Boolean =
            if (x is Number && y is Number) x.toDouble() == y.toDouble() else x == y

        private fun compare(x: Any?, y: Any?): Int? = when {
            x is Number && y is Number -> x.toDouble().compareTo(y.toDouble())
            x is String && y is String -> x.compareTo(y)
            else -> null
        }
    }
}
