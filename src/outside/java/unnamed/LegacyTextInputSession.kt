package unnamed

@Deprecated("Use PlatformTextInputModifierNode instead.")
class LegacyTextInputSession(
    /**
     * Holds the currently active session.
     */
    val currentSession: InputSessionHolder, val listener: TextInputBackend
) {

    /**
     * Passes the update to [listener] if this session is still the current one.
     *
     * @param oldValue The previous value, if any.
     * @param newValue The new value to apply to the [listener].
     */
    fun onUpdate(oldValue: NavigationState?, newValue: NavigationState) {
        // An update from a session that is no longer the one held in currentSession is dropped
        // without reaching listener.
        if (currentSession.ref.get() == this) {
            listener.updateState(oldValue, newValue)
        }
    }
}
