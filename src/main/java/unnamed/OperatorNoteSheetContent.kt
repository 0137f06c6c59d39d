/*
 * Renders the operator note sheet's body from a plain string and two tap callbacks. Apart from the
 * remembered scroll position of the note, it keeps no state of its own. Close taps go to
 * onCloseClick and continue taps go to onConfirmClick unchanged, so any hiding of the sheet has to
 * happen in the caller. Colours and text styles are read through LocalColorPalette and
 * LocalAppTypography where each text is built, so a theme change reaches both texts.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.PrimaryButton

/**
 * The charging operator note sheet's body (written from its compiled restart lambda, in src/outside): a close button
 * in the header row, the heading, the note (scrolling when long), and the continue button at the bottom.
 */
@Composable
fun OperatorNoteSheetContent(
    message: String,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Padding of 16dp on every side frames all the children; children stack from the top and align
    // to the start edge.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The close control is a 24dp square inside a full-width row, which places it at the
            // row's start.
            IconButton(onClick = onCloseClick, modifier = Modifier.size(24.dp)) {
                Icon(painter = painterResource(LocalIcons.current.close), contentDescription = null)
            }
        }
        Spacer(Modifier.height(8.dp))
        // The heading is a fixed string resource; its test tag lets UI tests find it by that exact
        // string.
        Text(
            text = stringResource(ChargingResourceIds.charging_flow_operator_note_heading),
            modifier = Modifier.testTag("charging_operatorNoteTitle_text"),
            color = LocalColorPalette.current.textColor,
            style = LocalAppTypography.current.titleSmall,
        )
        Spacer(Modifier.height(16.dp))
        // The note scrolls, so a long note keeps the button in reach.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Text(
                text = message,
                color = LocalColorPalette.current.textColor,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
        // Takes whatever height the column has left after its other children, pushing the button
        // and its bottom gap down; with no spare height it gets none.
        Spacer(Modifier.weight(1f))
        // Continue taps call onConfirmClick; the tag identifies this button for UI tests.
        PrimaryButton(
            text = stringResource(ChargingResourceIds.charging_flow_operator_note_continue_button),
            modifier = Modifier.fillMaxWidth().testTag("charging_ContinueInfo_button"),
            onClick = onConfirmClick,
        )
        // Leaves space under the button.
        Spacer(Modifier.height(64.dp))
    }
}
