// Stand-in for the Mapbox bindgen types (com.mapbox.bindgen) that Maven Central does not serve:
// Expected (a value or an error), None and Value.
package com.mapbox.bindgen

/** Holds either a value or an error, as the map's asynchronous calls answer. */
class Expected<E, V> internal constructor(private val valueOrNull: V?, private val errorOrNull: E?, private val hasValue: Boolean) {
    val value: V? get() = valueOrNull
    val error: E? get() = errorOrNull

    fun isValue(): Boolean = hasValue
    fun isError(): Boolean = !hasValue

    override fun toString(): String = if (hasValue) "Expected(value=$valueOrNull)" else "Expected(error=$errorOrNull)"
}

object ExpectedFactory {
    @JvmStatic
    fun <E, V> createValue(value: V): Expected<E, V> = Expected(value, null, true)

    @JvmStatic
    fun <E, V> createError(error: E): Expected<E, V> = Expected(null, error, false)
}

/** The value of an Expected that carries no data. */
class None private constructor() {
    companion object {
        private val INSTANCE = None()

        @JvmStatic
        fun getInstance(): None = INSTANCE
    }
}

/** A JSON-like value handed to the map (numbers, strings, booleans, lists and maps). */
open class Value(open val contents: Any?) {
    override fun toString(): String = contents.toString()
    override fun equals(other: Any?): Boolean = other is Value && other.contents == contents
    override fun hashCode(): Int = contents?.hashCode() ?: 0
}
