package unnamed

/**
 * Callbacks for price details. onSizeChanged receives current and max values.
 */
interface PriceDetailsNavigation {
    fun onUpdate(retrieve: PriceBreakdown)
    fun onSizeChanged(current: Long, max: Long)
}
