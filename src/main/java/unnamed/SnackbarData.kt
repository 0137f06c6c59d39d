/*
 * Read-only description of one snackbar: message text, an optional action label, and its Rally
 * type, haptic effect and duration.
 */
package unnamed

import net.quarotro.rally.components.snackbar.RallySnackbarDuration
import net.quarotro.rally.components.snackbar.RallySnackbarHapticEffect
import net.quarotro.rally.components.snackbar.RallySnackbarType

interface SnackbarData {
    val message: String
    val actionLabel: String?
    val type: RallySnackbarType
    val hapticEffect: RallySnackbarHapticEffect
    val duration: RallySnackbarDuration
}
