/*
 * Declares one accessor that returns an ActionResult2 over Any, C and Throwable.
 */
package unnamed

interface ErrorHandlerProvider<C> {
    fun getErrorHandler(): ActionResult2<Any, C, Throwable>
}
