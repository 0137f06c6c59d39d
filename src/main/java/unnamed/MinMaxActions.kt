package unnamed

/**
 * Takes an end time picked for the park-by-order wheel (declared nowhere: the member its implementer
 * WheelDurationHandlerImpl overrides for it, beside the chips' and the slider's).
 */
interface MinMaxActions {
    fun onEndTimeSelected(endTime: Long)
}
