package unnamed

/**
 * Handed to the flow-type chooser as its ticket-takeover area evaluator; the chooser reads the
 * ticket-takeover flag of the area itself and calls nothing of this.
 */
class TicketTakeoverDeepLinkModuleConfig
