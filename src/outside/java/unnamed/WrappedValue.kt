/*
 * Wraps any nullable value in BaseWrapper, and only code in the same module can construct it.
 */
package unnamed

class WrappedValue internal constructor(value: Any?) : BaseWrapper(value)
