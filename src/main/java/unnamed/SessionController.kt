package unnamed

/**
 * Controls a timeline with a current request; current is null when none is set.
 */
internal interface SessionController {
    fun getTimeline(): TextProvider2
    fun getCurrent(): ModalDateTimePickerRequest?
    fun finishWithCancelledAsResult()
    /**
     * The selected time is given in milliseconds.
     */
    fun finishWithTimeSelection(selectedTime: Long)
}
