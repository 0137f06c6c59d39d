package net.quarotro.android.accountpage.personalaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.MessageSheetWithCloseButton

/**
 * The personal account page's sheets (declared nowhere; written from the restart lambda PersonalAccountComposableLambda,
 * which names BottomSheetError with the event and two actions).
 */
internal object PersonalAccountComposables {
    /**
     * A failed operation's error sheet: its first action runs the operation again, its second (also a swipe or scrim
     * tap) closes the sheet.
     */
    @Composable
    fun BottomSheetError(
        uiState: PersonalAccountEvent.ShowBottomSheetError,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
    ) {
        ModalBottomSheet(RallyBottomSheetEvent.VISIBLE, true, onDismissRequest = onSecondAction) {
            MessageSheetWithCloseButton(
                title = stringResource(R.string.generic_error_title),
                text = stringResource(R.string.generic_error_message),
                closeButtonText = stringResource(R.string.close),
                onCloseClick = onSecondAction,
                actionButtonText = stringResource(R.string.generic_retry),
                onActionButtonClick = onFirstAction,
            )
        }
    }
}
