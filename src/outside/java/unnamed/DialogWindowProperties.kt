/*
 * Dialog window settings in which only dismissOnBackPress can be chosen; securePolicy is always
 * Inherit and usePlatformDefaultWidth is always true. Equality compares all three values, and
 * hashCode combines them through HashMixer.mix plus the hash of the width flag.
 */
package unnamed

import androidx.compose.ui.window.SecureFlagPolicy

class DialogWindowProperties(
    dismissOnBackPress: Boolean = true,
) {
    val dismissOnBackPress: Boolean = dismissOnBackPress
    val securePolicy = SecureFlagPolicy.Inherit
    val usePlatformDefaultWidth: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogWindowProperties) return false

        return securePolicy == other.securePolicy &&
                usePlatformDefaultWidth == other.usePlatformDefaultWidth &&
                dismissOnBackPress == other.dismissOnBackPress
    }

    override fun hashCode(): Int {
        return HashMixer.mix(securePolicy.hashCode() * 31, 29791, dismissOnBackPress) +
                usePlatformDefaultWidth.hashCode()
    }
}
