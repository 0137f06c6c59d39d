package unnamed

/**
 * Progress is given as a Float; the enabled flag is observable.
 */
interface ProgressControl {
    val enabledState: StateSource<Boolean>
    fun hide()
    fun setProgress(progress: Float)
}
