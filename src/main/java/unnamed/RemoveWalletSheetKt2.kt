/*
 * Renders the wallet-removal flow as modal bottom sheets: a confirmation sheet, an error sheet for
 * a failed removal, and a not-allowed sheet. The confirmation and error sheets read everything
 * from a shared RemoveWalletBottomSheetState: visibility, wallet name, account type, loading flag
 * and click callbacks. The not-allowed sheet takes plain parameters instead. Each sheet wraps a
 * Column-based body that lays out an icon or text, spacers and buttons, and visibility comes from
 * a boolean mapped to VISIBLE or HIDDEN.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton

@Composable
fun RemoveWalletBottomSheet(
    sheetState: RemoveWalletBottomSheetState,
    modifier: Modifier = Modifier
) {
    // Visibility follows sheetState.show: true gives VISIBLE and false gives HIDDEN. isDismissible
    // is false here, while the error and not-allowed sheets pass true; a dismiss request still
    // goes to onCancelClick.
    ModalBottomSheet(
        event = if (sheetState.show) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        isDismissible = false,
        isExpandable = false,
        onDismissRequest = sheetState.onCancelClick,
    ) {
        // The whole state is passed through, and the body reads the name, account type, loading
        // flag and both click callbacks from it.
        RemoveWalletContent(sheetState)
    }
}
@Composable
fun RemoveWalletContent(
    sheetState: RemoveWalletBottomSheetState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(16.dp)
    ) {

        Text(
            text = stringResource(
                R.string.payment_wallet_remove_heading,
                sheetState.appWalletDisplayName
            ),
            style = LocalAppTypography.current.titleMedium,
            color = LocalColorPalette.current.textHeading
        )

        Spacer(modifier = Modifier.height(dimensions.spacing.regular))

        // The message takes two format arguments, the wallet name and an account-type phrase
        // chosen by isPrivateAccount: true selects payment_wallet_remove_personal_account and
        // false selects the business one.
        Text(
            text = stringResource(
                R.string.payment_wallet_remove_message,
                sheetState.appWalletDisplayName,
                if (sheetState.isPrivateAccount) {
                    stringRes(R.string.payment_wallet_remove_personal_account)
                } else {
                    stringRes(R.string.payment_wallet_remove_business_account)
                }
            ),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.textBody
        )

        // The gap before the buttons is a fixed 16.dp, while the other gaps use
        // dimensions.spacing.regular.
        Spacer(modifier = Modifier.height(16.dp))

        // The remove button shows LOADING while isLoading is true and ENABLED otherwise.
        PrimaryButton(
            text = stringResource(
                R.string.payment_wallet_remove_button,
                sheetState.appWalletDisplayName
            ),
            onClick = sheetState.onRemoveClick,
            state = if (sheetState.isLoading) RallyButtonState.LOADING else RallyButtonState.ENABLED
        )

        Spacer(modifier = Modifier.height(dimensions.spacing.regular))

        // Cancel is DISABLED during loading, so the user cannot cancel while removal is in
        // progress; the same onCancelClick also handles the sheet's dismiss request.
        TextButton(
            text = stringRes(R.string.payment_wallet_cancel_button),
            onClick = sheetState.onCancelClick,
            state = if (sheetState.isLoading) RallyButtonState.DISABLED else RallyButtonState.ENABLED
        )
    }
}

@Composable
fun RemoveWalletAltBottomSheet(
    sheetState: RemoveWalletBottomSheetState,
    modifier: Modifier = Modifier
) {
    // The failed removal's sheet: it hosts the remove error dialog, whose OK dismisses.
    ModalBottomSheet(
        event = if (sheetState.show) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        isDismissible = true,
        isExpandable = false,
        onDismissRequest = sheetState.onCancelClick,
    ) {
        // The OK button inside calls onDismissErrorClick, whereas a dismiss request on the sheet
        // itself calls onCancelClick, so the two exits reach different callbacks.
        RemoveWalletErrorDialog(sheetState.onDismissErrorClick, sheetState.appWalletDisplayName)
    }
}

/**
 * Takes only a callback and a name instead of the state object, so it does not depend on the
 * loading flag or account type.
 */
@Composable
fun RemoveWalletErrorDialog(
    onDismiss: () -> Unit,
    appWalletDisplayName: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(16.dp)
    ) {

        // The icon resource comes from LocalDimens; a null contentDescription marks it as
        // decorative for accessibility services, and the title text carries the meaning.
        Icon(
            painter = painterResource(LocalDimens.current.errorIcon),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = LocalColorPalette.current.iconTint
        )

        Spacer(modifier = Modifier.height(dimensions.spacing.regular))

        Text(
            text = stringResource(
                R.string.payment_wallet_remove_error_title,
                appWalletDisplayName
            ),
            style = LocalAppTypography.current.titleMedium,
            color = LocalColorPalette.current.textHeading
        )

        Spacer(modifier = Modifier.height(dimensions.spacing.regular))

        Text(
            text = stringRes(R.string.payment_wallet_remove_error_message),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.textBody
        )

        Spacer(modifier = Modifier.height(16.dp))

        // OK only invokes onDismiss; hiding the sheet is left to whoever owns the show flag.
        SecondaryButton(
            text = stringRes(R.string.payment_wallet_remove_error_ok_button),
            onClick = onDismiss
        )
    }
}

/**
 * The caller owns show and passes one onDismiss, used both for the sheet's dismiss request and for
 * the dialog's OK button.
 */
@Composable
fun RemoveWalletNotAllowedSheet(
    show: Boolean,
    onDismiss: () -> Unit,
    appWalletDisplayName: String,
    modifier: Modifier = Modifier
) {
    ModalBottomSheet(
        event = if (show) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        isDismissible = true,
        isExpandable = false,
        onDismissRequest = onDismiss,
    ) {
        RemoveWalletNotAllowedDialog(
            onDismiss = onDismiss,
            appWalletDisplayName = appWalletDisplayName
        )
    }
}

@Composable
fun RemoveWalletNotAllowedDialog(
    onDismiss: () -> Unit,
    appWalletDisplayName: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(16.dp)
    ) {

        // Same icon, size and tint as the error dialog, so both failure views look alike.
        Icon(
            painter = painterResource(LocalDimens.current.errorIcon),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = LocalColorPalette.current.iconTint
        )


        Spacer(modifier = Modifier.height(dimensions.spacing.regular))

        Text(
            text = stringResource(
                R.string.payment_wallet_remove_not_allowed_title,
                appWalletDisplayName
            ),
            style = LocalAppTypography.current.titleMedium,
            color = LocalColorPalette.current.textHeading
        )

        Spacer(modifier = Modifier.height(dimensions.spacing.regular))

        // Unlike the error message, this body text is also formatted with the wallet name.
        Text(
            text = stringResource(
                R.string.payment_wallet_remove_not_allowed_message,
                appWalletDisplayName
            ),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.textBody
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Reuses the error dialog's OK label resource rather than a separate one.
        SecondaryButton(
            text = stringRes(R.string.payment_wallet_remove_error_ok_button),
            onClick = onDismiss
        )
    }
}
