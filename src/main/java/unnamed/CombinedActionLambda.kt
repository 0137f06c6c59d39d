/*
 * Wraps two close steps and a follow-up into one no-argument function: it closes first, then
 * second, then runs callback, always in that order.
 */
package unnamed

class CombinedActionLambda(
    val first: ActionCallbacks,
    val second: LocalParkerCallbacks,
    val callback: Function0<*>
) : () -> Unit {

    override fun invoke(): Unit {
        first.onClose()
        second.onClose()
        callback.invoke()
    }
}
