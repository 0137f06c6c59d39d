/*
 * Interface whose getOrNull defaults to null; implementers must supply resolve from an
 * IntCombiner.
 */
package unnamed

interface NullableSource {
    fun getOrNull(): Any? = null
    fun resolve(r: IntCombiner): Int
}
