package unnamed

/**
 * The end time's adjustment the park-by-order wheel shows for a calculated order (resolve, declared nowhere; written
 * from its caller, the wheel chooser's state builder, which passes the priced order's start and end, the chosen duration
 * and the priced order's duration, null while no order is priced): a priced duration at least five minutes longer than
 * the chosen one extends the end time, at least five minutes shorter reduces it (the set flow's wheel takes five
 * minutes as the least adjustment it shows, WheelPageHandler); otherwise, or without a priced order, none.
 */
fun AdjustedStateHandler.resolve(
    startMillis: Long?,
    endMillis: Long?,
    selectedDuration: Long?,
    orderDuration: Long?,
): EndTimeAdjustment {
    if (startMillis == null || endMillis == null || selectedDuration == null || orderDuration == null) {
        return EndTimeAdjustment.None
    }
    val difference = orderDuration - selectedDuration
    return when {
        difference >= 5 * 60 * 1000L -> EndTimeAdjustment.EndTimeExtended(endMillis)
        difference <= -5 * 60 * 1000L -> EndTimeAdjustment.EndTimeReduced(endMillis)
        else -> EndTimeAdjustment.None
    }
}
