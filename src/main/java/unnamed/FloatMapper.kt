/*
 * Single-method interface, so a lambda turning one Float into another can stand in for it.
 */
package unnamed

fun interface FloatMapper {
    fun map(value: Float): Float
}
