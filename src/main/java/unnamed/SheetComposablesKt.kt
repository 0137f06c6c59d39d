/*
 * Wraps the parking details sheet content in a Material 3 Surface, passing through the state, the
 * close callback, the optional retry callback and the optional title.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ClosableContent(
    state: ParkingAreaDetailsUiState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    onRetry: (() -> Unit)? = null
) = Surface { ParkingDetailsSheetContent(state, onClose, onRetry, title) }
