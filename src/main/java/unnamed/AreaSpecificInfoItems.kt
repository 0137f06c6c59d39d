/*
 * Builds clickable custom list items that show area-specific information, turning an area info
 * state into a text row or into no row at all. The state-based builder picks the text from the
 * state and passes it to the plain-string builder. That builder wraps the text as annotated text
 * for the base builder. Every path that returns an item keeps the caller's click callback. The
 * calls must run inside composition because the sticker case reads string resources.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.rally.components.list.RallyListItem

object AreaSpecificInfoItems {

    @Composable
    fun areaSpecificInfoItem(
        previewInfo : AnnotatedString,
        onAreaSpecificInfoItemClick: () -> Unit
    ): RallyListItem.Custom =
        RallyListItem.Custom(
            onClick = onAreaSpecificInfoItemClick,
            content = { Text(text = previewInfo) },
        )

    @Composable
    fun areaSpecificInfoItemFromText(
        importantInfo: String,
        onAreaSpecificInfoItemClick: () -> Unit
    ): RallyListItem.Custom = areaSpecificInfoItem(
        previewInfo = AnnotatedString(importantInfo), onAreaSpecificInfoItemClick
    )

    @Composable
    fun areaSpecificInfoItemFor(
        areaSpecificItemViewState: AreaInfoState,
        onAreaSpecificInfoItemClick: () -> Unit
    ): RallyListItem.Custom? = when (areaSpecificItemViewState) {
        is AreaInfoState.ImportantInfo -> areaSpecificInfoItemFromText(
            importantInfo = areaSpecificItemViewState.importantInfo,
            onAreaSpecificInfoItemClick = onAreaSpecificInfoItemClick
        )

        is AreaInfoState.Sticker -> areaSpecificInfoItemFromText(
            importantInfo = when (areaSpecificItemViewState.requirement) {
                StickerRequirement.STICKER -> stringResource(id = StringResourceIds4.area_specific_info_sticker_requirement)
                StickerRequirement.NOTE -> stringResource(id = StringResourceIds4.area_specific_info_sticker_note_requirement)
                // A NONE requirement still produces a row, with empty text and the same click
                // callback.
                StickerRequirement.NONE -> ""
            },
            onAreaSpecificInfoItemClick = onAreaSpecificInfoItemClick
        )

        // Hidden yields null, so callers must skip the item rather than render it.
        AreaInfoState.Hidden -> null
    }

}
