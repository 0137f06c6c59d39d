package unnamed

/**
 * Holds the current [ProvidedDefaults] listener.
 */
internal interface ListenerHolder {
    /** Sets the listener */
    fun setListener(listener: ProvidedDefaults?)

    /** Removes the listener */
    fun removeListener(listener: ProvidedDefaults?)

    /** Returns the listener that is set */
    fun getListener(): ProvidedDefaults?
}
