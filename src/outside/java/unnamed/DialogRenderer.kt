/*
 * Single-method interface that lets a composable draw dialog content for a DialogState.
 */
package unnamed

import androidx.compose.runtime.Composable

internal fun interface DialogRenderer {
	@Composable
	fun Content(dialogState: DialogState)
}
