/*
 * Contract for suspending handlers that take a payment message state and a suspending pay action.
 */
package unnamed

interface SuspendActionHandler {
    suspend fun handle(actionState: PaymentMessages, pay: suspend () -> Any?): Any?
}
