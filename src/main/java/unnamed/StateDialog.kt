/*
 * Shows AreaSpecificInfoSheet for the given state and dismiss callback, with null as its third
 * argument.
 */
package unnamed

import androidx.compose.runtime.Composable

object StateDialog {

    @JvmStatic
    @Composable
    fun showDialog(
        state: AreaSpecificInfoSheetState,
        onDismissRequest: () -> Unit
    ) {
        AreaSpecificInfoSheet(state, onDismissRequest, null)
    }
}
