/*
 * Small list helpers: an index-based join and a null filter, plus throw helpers marked
 * @PublishedApi so inline code can call them.
 */
package unnamed

/**
 * Returns a new list holding the non-null elements of this list, in order.
 */
internal inline fun <T : Any> List<T?>.filterNonNull(): ArrayList<T> {
    // Capacity is set to the full size, so the list never resizes, even when no element is null.
    val destination = ArrayList<T>(size)
    return filterNotNullTo(destination)
}

/**
 * Joins the elements of [list] by index, using [transform] when given.
 */
internal inline fun <T> joinToString(
    list: List<T>,
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    noinline transform: ((T) -> CharSequence)? = null
): String {
    val builder = StringBuilder()
    builder.append(prefix)
    var count = 0
    // Indexing avoids an iterator. With limit 2, separator ", " and [a, b, c], c raises count to
    // 3, its separator is appended, the loop stops, and truncated is added, giving "a, b, ...".
    for (index in list.indices) {
        val element = list[index]
        if (++count > 1) {
            builder.append(separator)
        }
        if (limit >= 0 && count > limit) break
        when {
            transform != null -> builder.append(transform(element))
            // A null element is appended as "null".
            element == null || element is CharSequence -> builder.append(element as CharSequence?)
            element is Char -> builder.append(element)
            else -> builder.append(element.toString())
        }
    }
    if (limit >= 0 && count > limit) builder.append(truncated)
    builder.append(postfix)
    return builder.toString()
}

@PublishedApi
internal fun throwNoSuchElementException(message: String): Nothing {
    throw NoSuchElementException(message)
}

@PublishedApi
internal fun throwUnsupportedOperationException(message: String) {
    throw UnsupportedOperationException(message)
}
