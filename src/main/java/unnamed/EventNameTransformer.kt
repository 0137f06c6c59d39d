package unnamed

/**
 * Formats event property keys for one analytics backend ([toEventPair]); values of enum-like
 * properties go through [formatAlternate], which formats them the same way as keys.
 */
fun interface EventNameTransformer {
    fun format(key: String): String

    fun formatAlternate(value: String?): String? = value?.let { format(it) }
}
