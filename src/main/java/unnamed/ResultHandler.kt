/*
 * Declares a single-method callback that receives a result of type T.
 */
package unnamed

interface ResultHandler<T> {
    fun handle(result: T)
}
