/*
 * Builds two bottom-sheet composables. MessageSheet wraps MessageSheetContent in a Surface padded
 * for the bottom navigation bar inset and passes the title, subtitle, icon, alignment and button
 * slot straight through. MessageSheetWithCloseButton builds on MessageSheet. It fills the button
 * slot with a row of one or two equally weighted secondary buttons. Its onHyperlinkClicked is
 * passed as MessageSheet's onClick, which reaches the content as onDismissed.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon
import net.quarotro.android.parking.flows.componenet.messagesheet.MessageSheetContent
import net.quarotro.rally.components.SecondaryButton

@Composable
fun MessageSheet(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onClick: (() -> Unit)? = null,
    icon: MessageHeaderIcon? = null,
    maxLines: Int = 2,
    contentAlignment: Alignment.Horizontal = Alignment.Start,
    buttonsBlock: @Composable (ColumnScope.() -> Unit),
) {
    // Only the bottom navigation-bar inset is applied, so the sheet clears the system navigation
    // bar while the caller handles the top and side insets.
    Surface(modifier = modifier.windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))) {

        // buttonsBlock becomes the content slot with ColumnScope as its receiver, so callers can
        // use column modifiers such as weight and align inside it.
        MessageSheetContent(
            onDismissed = onClick,
            alignment = contentAlignment,
            headerIcon = icon,
            title = title,
            titleMaxLines = maxLines,
            subtitle = subtitle,
            content = buttonsBlock
        )
    }

}

@Composable
fun MessageSheetWithCloseButton(
    title: String,
    text: String,
    closeButtonText: String,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: MessageHeaderIcon? = null,
    actionButtonText: String? = null,
    onActionButtonClick: (() -> Unit)? = null,
    onHyperlinkClicked: (() -> Unit)? = null,
    contentAlignment: Alignment.Horizontal = Alignment.Start
) {
    // maxLines is not forwarded here, so the title always uses MessageSheet's default of two
    // lines.
    MessageSheet(
        title = title,
        subtitle = text,
        onClick = onHyperlinkClicked,
        icon = icon,
        modifier = modifier,
        contentAlignment = contentAlignment,
        buttonsBlock = {
            Row(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_horizontal) / 2),
            ) {
                // The action button appears only when actionButtonText is non-null; if
                // onActionButtonClick is null, it still shows but does nothing when tapped.
                actionButtonText?.let {
                    SecondaryButton(
                        onClick = onActionButtonClick ?: {},
                        text = it,
                        modifier = Modifier.weight(1f)
                    )
                }

                // Both buttons have weight 1f, so with the action button each takes half the row,
                // and alone the close button fills the whole row.
                SecondaryButton(
                    onClick = onCloseClick,
                    text = closeButtonText,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    )
}
