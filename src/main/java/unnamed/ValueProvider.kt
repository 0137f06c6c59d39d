package unnamed

/**
 * Supplies a value on request.
 */
public fun interface ValueProvider {
    /**
     * May return null.
     */
    public fun getValue(): Any?
}
