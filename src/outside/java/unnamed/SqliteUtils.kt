/*
 * Shows the area-specific info sheet for a state and defines two zero-valued flag constants.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable fun showDialog(state: ButtonState2, onDismissRequest: () -> Unit) = AreaSpecificInfoSheet(state, onDismissRequest, null)

const val DEFAULT_FLAGS_A = 0

const val DEFAULT_FLAGS_B = 0
