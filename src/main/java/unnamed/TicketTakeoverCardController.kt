package unnamed

/**
 * Exposes the current route state of the ticket takeover card and a way to close it.
 */
public interface TicketTakeoverCardController {
    public val state: NavRoutes
    public fun dismiss()
}
