package unnamed

/**
 * Marks a parking request that may carry the start time of a ticket.
 */
interface TicketStartTime
