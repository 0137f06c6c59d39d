/*
 * Holds dialog window options whose defaults allow dismissal by back press and by outside click
 * and inherit the secure flag policy. The int-flags constructor sets only the two dismissal
 * switches, and equality and hashing cover all five constructor options.
 */
package unnamed

import androidx.compose.ui.window.SecureFlagPolicy

class DialogWindowOptions(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
) {
    // Bit 0 of flags sets dismissOnBackPress, bit 1 sets dismissOnClickOutside.
    constructor(flags: Int) : this(
        (flags and 1) != 0,
        (flags and 2) != 0,
        SecureFlagPolicy.Inherit,
        true,
        true,
    )

    /**
     * Compares the five constructor options one by one and stops at the first difference; testTag
     * takes no part in the comparison.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is DialogWindowOptions) {
            false
        } else if (dismissOnBackPress != other.dismissOnBackPress) {
            false
        } else if (dismissOnClickOutside != other.dismissOnClickOutside) {
            false
        } else if (securePolicy != other.securePolicy) {
            false
        } else if (usePlatformDefaultWidth != other.usePlatformDefaultWidth) {
            false
        } else {
            decorFitsSystemWindows == other.decorFitsSystemWindows
        }

    /**
     * Folds the five options with the multiply-by-31 scheme over the same fields equals checks, so
     * equal options hash alike.
     */
    override fun hashCode(): Int {
        var result = dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + securePolicy.hashCode()
        result = 31 * result + usePlatformDefaultWidth.hashCode()
        result = 31 * result + decorFitsSystemWindows.hashCode()
        return result
    }

    val testTag: String = ""
}
