/*
 * Describes a snackbar's message, duration and optional action label, with action and dismiss
 * callbacks.
 */
package unnamed

import androidx.compose.material.SnackbarDuration

interface SnackbarAction {
    val duration: SnackbarDuration
    val message: String
    fun actionLabel(): String?
    fun performAction()
    fun dismiss()
}
