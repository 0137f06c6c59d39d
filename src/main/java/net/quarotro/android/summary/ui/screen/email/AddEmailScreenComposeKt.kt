/*
 * Renders a full-screen page for entering a payer's email address to send a receipt: a collapsing
 * large top bar with a title, a one-line subtitle and a close button sits above the email receipt
 * form. The screen keeps no state of its own. It reads AddEmailState and passes user actions out
 * through its callbacks. Analytics fire when the dialog becomes visible and when send is tapped.
 */
package net.quarotro.android.summary.ui.screen.email

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R
import unnamed.AddEmailState
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.EmailReceiptComposable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEmailScreen(
    state: AddEmailState,
    onCloseClick: () -> Unit,
    onSubmit: (String) -> Unit,
    onValidateEmail: (String) -> Unit,
    trackScreenSeen: () -> Unit,
    trackSendReceiptTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The effect is keyed on the visibility flag, so it restarts each time the flag changes and
    // also runs on first composition. The screen-seen event is sent only on runs where the flag is
    // true, so each switch from hidden to visible sends it once.
    LaunchedEffect(state.isDialogVisible) {
        if (state.isDialogVisible) {
            trackScreenSeen()
        }
    }
    // rememberTopAppBarState keeps the collapse offset across recompositions. This single behavior
    // must be shared by the Scaffold's nestedScroll and by the LargeTopAppBar, so that scrolling
    // the content collapses the bar until only its pinned row is left.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Column {
                    Text(
                        text = stringResource(R.string.email_of_payers),
                        modifier = Modifier.testTag("AddEmailScreenTitleTestTag"),
                        style = LocalAppTypography.current.title,
                        color = LocalColorPalette.current.onPrimary
                    )
                    // The subtitle is limited to one line, so long text is cut off instead of
                    // making the bar taller.
                    Text(
                        text = stringResource(R.string.email_of_payer),
                        modifier = Modifier.testTag("AddEmailScreenSubtitleTestTag"),
                        maxLines = 1,
                        style = LocalAppTypography.current.body,
                        color = LocalColorPalette.current.onPrimary
                    )

                } },
                navigationIcon = {
                    IconButton(
                        modifier = Modifier.testTag("AddEmailScreenCloseButtonTestTag"),
                        onClick = onCloseClick
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = stringResource(R.string.accessibility_close_button_cd),
                            tint = LocalColorPalette.current.onPrimary
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = LocalColorPalette.current.primary
                ),
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // The form is wired to three separate callbacks. A null email becomes an empty string
            // before validation. Its onSubmit fires only the tracking callback, and the entered
            // address goes out through onEmailSubmitted. The Box already applies the Scaffold's
            // insets, so the form gets zero padding.
            EmailReceiptComposable(
                state = state,
                onEmailChanged = { onValidateEmail(it.orEmpty()) },
                onSubmit = trackSendReceiptTapped,
                onEmailSubmitted = onSubmit,
                paddingValues = PaddingValues(),
            )
        }
    }
}
