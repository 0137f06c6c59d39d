/*
 * Declares the sending side of a channel: a suspending send and a non-suspending trySend, closing
 * with an optional cause, and a handler that runs on close.
 */
package unnamed

interface SendingChannel<in E> {

    public val isClosedForSend: Boolean

    public suspend fun send(element: E)

    public fun trySend(element: E): Any

    public fun close(cause: Throwable? = null): Boolean

    public fun invokeOnClose(handler: (cause: Throwable?) -> Unit)
}
