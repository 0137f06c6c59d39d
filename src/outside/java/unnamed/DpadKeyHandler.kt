package unnamed

import android.view.InputDevice
import android.view.KeyEvent

internal class DpadKeyHandler(
    private val navigator: FocusMover,
    private val dialogHolder: StateHolder
) : (KeyEventWrapper) -> Boolean {
    override fun invoke(keyEvent: KeyEventWrapper): Boolean {
        val event = keyEvent.nativeKeyEvent
        val device = event.device
        // Only key-down events (type 2) from a D-pad device are handled; virtual devices other
        // than HDMI and events whose source is the keyboard are ignored.
        if (device == null || !device.supportsSource(InputDevice.SOURCE_DPAD) ||
            device.isVirtual && event.source != InputDevice.SOURCE_HDMI
            || event.toKeyEventType() != 2 || event.source == InputDevice.SOURCE_KEYBOARD
        ) return false

        // Focus directions: 5 up, 6 down, 3 left, 4 right.
        return when {
            isKeyCode(KeyEvent.KEYCODE_DPAD_UP, event) -> navigator.moveFocus(5)
            isKeyCode(KeyEvent.KEYCODE_DPAD_DOWN, event) -> navigator.moveFocus(6)
            isKeyCode(KeyEvent.KEYCODE_DPAD_LEFT, event) -> navigator.moveFocus(3)
            isKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT, event) -> navigator.moveFocus(4)
            // Center opens the dialog when a controller is present, and reports the key as handled
            // even when none is.
            isKeyCode(KeyEvent.KEYCODE_DPAD_CENTER, event) -> {
                dialogHolder.controller?.show()
                true
            }
            else -> false
        }
    }
}
