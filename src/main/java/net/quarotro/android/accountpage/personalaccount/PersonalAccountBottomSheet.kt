package net.quarotro.android.accountpage.personalaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.R
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.TextButton
import unnamed.AccountDetailsStringIds
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette

/**
 * The personal tab's order sticker sheet (declared nowhere; written from its compiled restart lambda BottomSheetContent3,
 * which names it with the sheet's event, its dismissal and its confirmation): the order sticker title, the confirmation
 * (onConfirm: the view model's order, OrderStickerFunction) and a cancel; a swipe or scrim tap dismisses it too.
 */
@Composable
fun PersonalAccountBottomSheet(
    sheetEvent: RallyBottomSheetEvent,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    ModalBottomSheet(sheetEvent, isDismissible = true, onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = stringResource(AccountDetailsStringIds.account_details_title_order_sticker),
                style = LocalAppTypography.current.titleMedium,
                color = LocalColorPalette.current.textPrimary,
            )
            PrimaryButton(
                text = stringResource(R.string.generic_ok),
                modifier = Modifier.fillMaxWidth(),
                onClick = onConfirm,
            )
            TextButton(
                text = stringResource(R.string.generic_cancel),
                modifier = Modifier.fillMaxWidth(),
                onClick = onDismiss,
            )
        }
    }
}
