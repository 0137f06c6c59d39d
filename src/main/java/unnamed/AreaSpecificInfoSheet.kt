package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The area's important-information sheet: shown while the state is Visible (its title and text),
 * dismissed through onDismissRequest; Hidden shows nothing.
 */
@Composable
fun AreaSpecificInfoSheet(
    state: AreaSpecificInfoSheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier? = null,
) {
    if (state is AreaSpecificInfoSheetState.Visible) {
        ModalBottomSheet(
            event = RallyBottomSheetEvent.VISIBLE,
            isDismissible = true,
            onDismissRequest = onDismissRequest,
        ) {
            Column(
                modifier = (modifier ?: Modifier).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(text = state.title, style = LocalAppTypography.current.titleSmall)
                Text(text = state.text, style = LocalAppTypography.current.bodyMedium)
            }
        }
    }
}
