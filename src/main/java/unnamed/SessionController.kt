package unnamed

/**
 * Controls a timeline with a current request; current is null when none is set.
 */
internal interface SessionController {
    val timeline: TextProvider2
    val current: ModalDateTimePickerRequest?
    fun reset()
    /**
     * Position is given in milliseconds.
     */
    fun seekTo(positionMs: Long)
}
