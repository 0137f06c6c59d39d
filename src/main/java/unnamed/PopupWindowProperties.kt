/*
 * Turns popup options into window layout flags, and compares instances by those flags and their
 * stored settings.
 */
package unnamed

import android.view.WindowManager
import androidx.compose.ui.window.SecureFlagPolicy

class PopupWindowProperties(
    focusable: Boolean = false,
    securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    clippingEnabled: Boolean = true,
) {
    val clippingEnabled: Boolean
    val focusable: Boolean
    val usePlatformDefaultWidth: Boolean
    val secureInherit: Boolean
    val flags: Int

    /**
     * The three stored booleans clippingEnabled, focusable and usePlatformDefaultWidth are set to
     * true whatever is passed, so the arguments take effect only through flags and secureInherit.
     */
    init {
        this.clippingEnabled = true
        this.focusable = true
        this.usePlatformDefaultWidth = true
        this.secureInherit = securePolicy == SecureFlagPolicy.Inherit
        // FLAG_WATCH_OUTSIDE_TOUCH is always set. For example, SecureOn with clipping off and
        // focusable false gives WATCH_OUTSIDE_TOUCH, SECURE, LAYOUT_NO_LIMITS and NOT_FOCUSABLE,
        // while the defaults give only WATCH_OUTSIDE_TOUCH and NOT_FOCUSABLE.
        val value = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
            (
                if (securePolicy == SecureFlagPolicy.SecureOn) {
                    WindowManager.LayoutParams.FLAG_SECURE
                } else {
                    0
                }
                ) or
            (
                if (clippingEnabled) {
                    0
                } else {
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                }
                )
        this.flags = if (focusable) {
            value
        } else {
            value or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupWindowProperties) return false
        return flags == other.flags &&
            secureInherit == other.secureInherit &&
            clippingEnabled == other.clippingEnabled &&
            focusable == other.focusable &&
            usePlatformDefaultWidth == other.usePlatformDefaultWidth
    }

    /**
     * Hashes the same fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = flags
        result = 31 * result + secureInherit.hashCode()
        result = 31 * result + clippingEnabled.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + usePlatformDefaultWidth.hashCode()
        // trailing flag that is always false
        result = 31 * result + false.hashCode()
        return result
    }
}
