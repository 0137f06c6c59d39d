/*
 * Declares callbacks for a selection handle's start, drag, touch-up, release, cancel and stop.
 */
package unnamed

import androidx.compose.foundation.text.selection.c

interface CancelListener {
    fun onHandleReleased()
    fun onHandleStarted(
        startedPosition: Long,
        handleType: c,
    )
    fun onHandleTouchUp()
    fun onHandleDragged(position: Long)
    fun onCancel()
    fun onStop()
}
