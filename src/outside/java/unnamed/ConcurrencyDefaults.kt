/*
 * Holds the default flow concurrency, which is computed once when the object is initialized.
 */
package unnamed

internal object ConcurrencyDefaults {
    val defaultConcurrency: Int

    init {
        defaultConcurrency = yei.b("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)
    }
}
