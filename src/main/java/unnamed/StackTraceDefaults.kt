/*
 * Provides one shared zero-length StackTraceElement array for reuse.
 */
package unnamed

internal object StackTraceDefaults {
    val EMPTY = arrayOf<StackTraceElement>()
}
