package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The area's important-information sheet: shown while the state is Visible (its title and text,
 * then what its sticker requirement asks of the driver), dismissed through onDismissRequest;
 * Hidden shows nothing. A Visible state without a title takes the sheet's own title.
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
                Text(
                    text = state.title.ifEmpty { stringResource(StringResourceIds4.area_specific_info_sheet_title) },
                    style = LocalAppTypography.current.titleSmall,
                )
                if (state.text.isNotEmpty()) {
                    Text(text = state.text, style = LocalAppTypography.current.bodyMedium)
                }
                state.stickerRequirement.toStickerData()?.let { sticker ->
                    Text(text = sticker.title, style = LocalAppTypography.current.titleSmall)
                    Text(text = sticker.info, style = LocalAppTypography.current.bodyMedium)
                }
            }
        }
    }
}
