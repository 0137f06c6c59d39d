package unnamed

interface EventHandler : ModifierNodeProvider {

    /**
     * Converts an incoming event using the given density converter; the result type is left to
     * each implementation.
     */
    fun handleEvent(density: PxDpSpConverter, event: Any?): Any?
}
