/*
 * Shared zero-length stack trace array, exposed as a static field through JvmField.
 */
package unnamed

internal object EmptyStackTrace {
    @JvmField
    val EMPTY_STACK_TRACE: Array<StackTraceElement?> = arrayOfNulls<StackTraceElement?>(0)
}
