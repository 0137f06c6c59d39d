package net.quarotro.android.accountpage.editaccountdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R
import unnamed.MessageSheetWithCloseButton

/**
 * The edit account details page's error sheet (written from its one caller, EditAccountDetailsBottomSheet): the
 * failed save's message (the generic error message when the save gave none) and a close button that dismisses it.
 */
@Composable
internal fun BottomSheetContent(title: String?, onDismissRequested: () -> Unit) {
    MessageSheetWithCloseButton(
        title = stringResource(R.string.generic_error_title),
        text = title ?: stringResource(R.string.generic_error_message),
        closeButtonText = stringResource(R.string.close),
        onCloseClick = onDismissRequested,
    )
}
