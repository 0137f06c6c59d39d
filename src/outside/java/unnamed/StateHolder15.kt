/*
 * Extends ValueHolder with getState, which returns an EqualityChecker over the same type.
 */
package unnamed

interface StateHolder15<T> : ValueHolder<T> {
    fun getState(): EqualityChecker<T>
}
