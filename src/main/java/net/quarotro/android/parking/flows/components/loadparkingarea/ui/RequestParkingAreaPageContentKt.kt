package net.quarotro.android.parking.flows.components.loadparkingarea.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.LoadingState
import unnamed.TopBar
import unnamed.stringResource

// The source form of the page's content, whose compiled form (RequestParkingAreaPageContent.java, src/outside:
// it names the compiler's classes of RequestParkingAreaPage) is a column of a full-width top bar, whose close is the
// page's cancel, over the loading state with the label's text.
/**
 * The request-parking-area page's body: a full-width top bar that cancels, over the loading state labelled [label].
 */
@Suppress("DEPRECATION")
@Composable
internal fun RequestParkingAreaPageContent(label: Int, onCancel: () -> Unit) {
    Column {
        TopBar(Modifier.fillMaxWidth(), onClose = onCancel)
        LoadingState(loadingText = stringResource(label))
    }
}
