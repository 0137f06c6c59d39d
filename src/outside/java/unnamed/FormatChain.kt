/*
 * Collects plain format parts, flattening a composite part into its parts in their order.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

class FormatChain<T> {
    val formats = ArrayList<PlainFormatPart<T>>()

    /**
     * Any other kind of part throws NoWhenBranchMatchedException.
     */
    fun addFormat(format: FormatPart<in T>) {
        @Suppress("UNCHECKED_CAST")
        when (format) {
            is PlainFormatPart<*> -> formats.add(format as PlainFormatPart<T>)

            is CompositeFormatPart<*> ->
                format.parts.forEach { formats.add(it as PlainFormatPart<T>) }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
