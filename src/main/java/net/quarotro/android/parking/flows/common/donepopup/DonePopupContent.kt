package net.quarotro.android.parking.flows.common.donepopup

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.UiMessageState

/**
 * The done popup's body: the text as a success message of the full screen popup, as the
 * components' DonePopupDialog draws it. Dismissal is the caller's (DonePopupDialog's timer).
 * (Declared nowhere; written from its caller, DonePopupDialog(text, ...).)
 */
@Composable
internal fun DonePopupContent(text: String) {
    FullScreenPopup(
        state = UiMessageState.Message(
            message = text,
            type = PopupType.SUCCESS,
            trailingContent = null,
        ),
    )
}
