package unnamed

/**
 * The probability layer's property generator, handed to ProbabilityLayer with its time of day; the
 * layer only keeps it.
 */
class SwishHandlerHelpers
