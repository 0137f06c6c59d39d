/*
 * Lets callers add and remove consumers that receive a ToggleState3 when picture-in-picture mode
 * changes.
 */
package unnamed

import androidx.core.util.Consumer

interface PictureInPictureModeListenerHost {
    fun addOnPictureInPictureModeChangedListener(listener: Consumer<ToggleState3>)
    fun removeOnPictureInPictureModeChangedListener(listener: Consumer<ToggleState3>)
}
