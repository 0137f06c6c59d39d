/*
 * Function object whose action is chosen by type. When type is 0, the argument is cast to a string
 * map and passed to the receiver's arguments handler. Any other type sends a forwarded event's
 * payload to the receiver's sink.
 */
package unnamed

class DispatchCallback2(private val receiver: Any, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val target: Any
        when(this.type) {
            0 -> {
                target = this.receiver
                (target as ArgumentsReceiver).argumentsHandler().invoke(arg as Map<String, String>)
            }
            else -> {
                target = this.receiver
                (target as EventForwarder).sink.send((arg as ForwardedEvent).payload)
            }
        }

    }
}
