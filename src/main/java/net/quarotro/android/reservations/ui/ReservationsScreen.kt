/*
 * Shows the reservations screen from the view model's state, which is collected with lifecycle
 * awareness, and sends reserve clicks back to the view model together with the latest state and
 * the Android context. `ReservationsContent` wraps a scaffold in the app theme and renders the top
 * bar and body. `PermitInfoText` builds one text block whose middle span is a link styled with the
 * palette's link color. `ProviderText` shows a single body-styled string with space below it.
 */
package net.quarotro.android.reservations.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R
import unnamed.ComposeFlavorTheme
import unnamed.DualModeContent
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography

@Composable
internal fun ReservationsScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    model: ReservationsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Keyed on `Unit`, so the report runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { reportReservationsInfoSeen(model) }
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the screen.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // `uiState` is read inside the `onReserve` lambda, so a click passes the state current at
    // click time rather than the state from the first composition.
    ReservationsContent(
        state = uiState,
        onClose = onClose,
        onReserve = {
            model.onReserveClicked(uiState, context)
        },
        modifier = modifier
    )
}

@Composable
private fun ReservationsContent(
    state: ReservationsUiState,
    onClose: () -> Unit,
    onReserve: () -> Unit,
    modifier: Modifier
) {
    // The scaffold's padding values are handed to the body together with the current composer, so
    // the body is laid out beside the top bar.
    ComposeFlavorTheme {
        // The top bar with its close action over the page's body (subtitle, card, info text and the
        // reserve button).
        Scaffold(
            topBar = { DualModeContent(onClose).invoke(currentComposer, 0) },
        ) { paddingValues ->
            unnamed.ReservationsContent(modifier, state, onReserve).invoke(paddingValues, currentComposer, 0)
        }
    }
}

@Composable
internal fun PermitInfoText(permitNumber: String) {
    Text(
        buildAnnotatedString {
            // Prefix, linked text and suffix are appended in that order, so only the middle string
            // is tappable, and tapping opens whatever string was passed as `permitNumber`.
            append(stringResource(R.string.reservations_permit_info_prefix))
            // The link text opens the permit URL
            withLink(
                LinkAnnotation.Url(
                    url = permitNumber,
                    styles = TextLinkStyles(style = SpanStyle(color = LocalColorPalette.current.link))
                )
            ) {
                append(stringResource(R.string.reservations_permit_info_link_text))
            }
            append(stringResource(R.string.reservations_permit_info_suffix))
        },
        color = LocalColorPalette.current.text,
        style = LocalAppTypography.current.body
    )
}

@Composable
internal fun ProviderText(text: String) {
    // Bottom padding of 16dp separates this text from whatever follows, and the text is centered
    // within the column's width.
    Column(
        Modifier.padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text,
            color = LocalColorPalette.current.text,
            style = LocalAppTypography.current.body
        )
    }
}
