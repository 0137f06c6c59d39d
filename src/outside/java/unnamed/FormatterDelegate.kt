/*
 * Formatter wrapper that exposes the formatter it was built with.
 */
package unnamed

class FormatterDelegate<T : Any>(
    val formatter: Formatter<T>
) : Formatter<T>
