/*
 * Failure result that keeps its final exception and passes Int.MAX_VALUE to IndexHolder.
 */
package unnamed

class FinalFailure<out T>(val finalException: Throwable) : IndexHolder<T>(Int.MAX_VALUE)
