package unnamed

/**
 * Adds no behaviour of its own; it only passes both arguments to JsonFormat.
 */
class BridgeImpl(
    base: JsonSettings,
    counter: ClockCounterObserver,
) : JsonFormat(base, counter)
