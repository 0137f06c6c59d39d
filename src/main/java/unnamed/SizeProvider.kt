/*
 * Single-method interface supplying an integer size, so a lambda can implement it.
 */
package unnamed

fun interface SizeProvider {
    fun getSize(): Int
}
