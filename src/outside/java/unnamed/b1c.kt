/*
 * Builds a navigation argument from a name and a configuring block, and chooses its type when none
 * was set. The type is inferred from the default value. The code first checks for exact primitives
 * and primitive arrays, then checks the array component type, then Parcelable, Enum and
 * Serializable. Any other class is rejected with IllegalArgumentException.
 */
package unnamed

import android.os.Parcelable
import java.io.Serializable

/**
 * Construct a [a1c] with [name] and optional attributes declared in [builder].
 *
 * @param name the name of the argument
 * @param builder configures the argument on a [w1c]
 *
 * @return the built argument
 */
@Suppress("UNCHECKED_CAST")
fun a(name: String, builder: w1c.() -> Unit): a1c {
    val argumentBuilder = w1c().apply(builder)
    val argument = argumentBuilder.a
    var type: t6c<*>? = argument.a
    if (type == null) {
        // Without an explicit type, infer it from the default value
        val defaultValue = argument.c
        // A null default takes the same branch as String.
        type = when (defaultValue) {
            is Int -> t6c.b
            is IntArray -> t6c.c
            is Long -> t6c.e
            is LongArray -> t6c.f
            is Float -> t6c.h
            is FloatArray -> t6c.i
            is Boolean -> t6c.k
            is BooleanArray -> t6c.l
            is String, null -> t6c.n
            else -> null
        }
        if (type == null) {
            // Parcelable arrays are tested before Serializable ones, so a component type that
            // implements both takes the Parcelable branch. Likewise, for single values Parcelable
            // wins over Enum and Serializable.
            type = if (defaultValue is Array<*> && defaultValue.isArrayOf<String>()) {
                t6c.o
            } else if (defaultValue!!.javaClass.isArray &&
                Parcelable::class.java.isAssignableFrom(defaultValue.javaClass.componentType!!)
            ) {
                t6c.b(defaultValue.javaClass.componentType as Class<Parcelable>)
            } else if (defaultValue.javaClass.isArray &&
                Serializable::class.java.isAssignableFrom(defaultValue.javaClass.componentType!!)
            ) {
                t6c.d(defaultValue.javaClass.componentType as Class<Serializable>)
            } else if (defaultValue is Parcelable) {
                t6c.c(defaultValue.javaClass)
            } else if (defaultValue is Enum<*>) {
                t6c.a(defaultValue.javaClass)
            } else if (defaultValue is Serializable) {
                t6c.e(defaultValue.javaClass)
            } else {
                throw IllegalArgumentException(
                    "Object of type " + defaultValue.javaClass.name + " is not supported for navigation arguments."
                )
            }
        }
    }
    // The type is non-null here, since every path above that fails to find one throws.
    return a1c(
        name,
        v1c(type as t6c<Any?>, argument.b, argument.c, argument.d, argument.e)
    )
}
