package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement

/**
 * What the sticker view of the area specific info screen shows: a title and the info below it.
 */
data class StickerData(
    val title: String,
    val info: String,
)

/**
 * Null when the area asks for no sticker, so the screen shows no sticker view.
 */
@Composable
fun StickerRequirement.toStickerData(): StickerData? = when (this) {
    StickerRequirement.STICKER -> StickerData(
        title = stringResource(R.string.area_specific_info_sticker_details_section_title),
        info = stringResource(R.string.area_specific_info_sticker_details_sticker_description),
    )
    StickerRequirement.NOTE -> StickerData(
        title = stringResource(R.string.area_specific_info_sticker_details_section_title),
        info = stringResource(R.string.area_specific_info_sticker_details_note_description),
    )
    StickerRequirement.NONE -> null
}
