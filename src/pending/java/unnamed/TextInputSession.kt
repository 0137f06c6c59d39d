package unnamed

/**
 * Callbacks for one input session. Most of them receive a session object as their first argument.
 */
interface TextInputSession : AreaListingSource {
    fun onCommands(textInputSession: RouteMarker, editCommands: List<String>)

    fun onImeAction(textInputSession: AnalyticsEvent, imeAction: Int)

    fun onKeyEvent(textInputSession: IntFlag, keyEvent: Boolean)

    fun onDispose()

    fun getSelectionMode(): Int

    fun onTextChanged(textInputSession: TrackedEventSink, text: String)
}
