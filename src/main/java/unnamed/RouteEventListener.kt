package unnamed

/**
 * Takes the park-by-order scroll chooser's end-time adjustments and its duration range for tracking (declared nowhere:
 * the two members its implementer ScrollChooserHandlerImpl overrides for it).
 */
interface RouteEventListener {
    fun onRouteEvent(adjustedType: EndTimeAdjustment)

    fun onRouteRange(rangeStart: Long, rangeEnd: Long)
}
