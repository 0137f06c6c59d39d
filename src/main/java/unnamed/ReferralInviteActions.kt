package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton

/**
 * The invite page's sheet while no link could be loaded: the generic error, and a done button
 * that leaves the page.
 */
@Composable
internal fun InviteSheetContent(onDismiss: () -> Unit) {
    MessageSheetWithCloseButton(
        title = stringResource(ReferralStrings.generic_error_title),
        text = stringResource(ReferralStrings.generic_error_message),
        closeButtonText = stringResource(ReferralStrings.generic_done),
        onCloseClick = onDismiss,
    )
}

/**
 * The invite page's bottom bar: copy the link, or share it through another app.
 */
@Composable
internal fun ReferralInviteContent(onCopyClick: () -> Unit, onSendClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SecondaryButton(
            text = stringResource(ReferralStrings.referral_invite_page_copy_link),
            modifier = Modifier.fillMaxWidth(),
            onClick = onCopyClick,
        )
        PrimaryButton(
            text = stringResource(ReferralStrings.referral_invite_page_share_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onSendClick,
        )
    }
}
