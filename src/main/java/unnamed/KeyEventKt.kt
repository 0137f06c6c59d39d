package unnamed

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

internal fun KeyEvent.toKey(): Key = Key(keyCode)

// Maps the Android key action to a key event type: 2 for down, 1 for up, 0 otherwise.
internal fun KeyEvent.toKeyEventType(): Int {
    // Actions other than down and up, such as multiple, map to 0.
    return when (action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
