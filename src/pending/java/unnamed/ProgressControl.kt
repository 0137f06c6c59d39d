package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Progress is given as a Float; the enabled flag is observable.
 */
interface ProgressControl {
    val enabledState: StateFlow<Boolean>
    fun hide()
    fun setProgress(progress: Float)
}
