package unnamed

/**
 * The input of a ticket takeover run (TicketTakeoverDestinationResolver.arguments): the area the
 * flow loads before its confirmation page.
 */
data class TicketTakeoverArguments(val parkingAreaId: Long)
