/*
 * Single-method callback that receives ticket takeover events.
 */
package unnamed

public fun interface TicketTakeoverEventListener {
    public fun onEvent(event: TicketTakeoverEvent)
}
