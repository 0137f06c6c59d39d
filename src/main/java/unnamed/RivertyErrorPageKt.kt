/*
 * Shows an error message sheet with the Riverty title, body text and an error icon. Its single
 * full-width button closes the screen that hosts it.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon
import net.quarotro.rally.components.PrimaryButton

@Composable
fun RivertyErrorPage(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    MessageSheet(
        title = stringResource(R.string.error_page_riverty_title),
        subtitle = stringResource(R.string.error_page_riverty_body),
        icon = MessageHeaderIcon.Error,
        modifier = modifier,
        buttonsBlock = {
            PrimaryButton(
                text = context.getString(R.string.error_page_riverty_dialog_got_it),
                onClick = { (context as? Activity)?.finish() },
                modifier = Modifier.fillMaxWidth()
            )
        }
    )
}
