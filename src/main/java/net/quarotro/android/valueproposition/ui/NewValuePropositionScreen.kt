package net.quarotro.android.valueproposition.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.valueproposition.implementation.NewValuePropositionViewModel
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import unnamed.ComposeFlavorTheme
import unnamed.ConsentEvent
import unnamed.LocalColorPalette
import unnamed.R
import unnamed.stringRes

/**
 * The value-proposition page of the view model's state: the page text, the marketing-consent
 * checkbox when the page offers it, and the continue button. Taps go to the view model as
 * ConsentEvent actions; the button shows loading while the page content loads.
 */
@Composable
internal fun NewValuePropositionScreen(viewModel: NewValuePropositionViewModel) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    ComposeFlavorTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColorPalette.current.background)
                .padding(16.dp),
        ) {
            Text(
                text = state.text,
                color = LocalColorPalette.current.textPrimary,
                modifier = Modifier.weight(1f),
            )
            if (state.consentAvailable) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each tap sends the toggle event; the view model flips the selection.
                    Checkbox(
                        checked = state.consentSelected,
                        onCheckedChange = { viewModel.submitAction(ConsentEvent.MarketingConsentStatus) },
                    )
                    Text(text = state.consentText, color = LocalColorPalette.current.textPrimary)
                }
            }
            PrimaryButton(
                text = stringRes(R.string.continue_button),
                modifier = Modifier.fillMaxWidth(),
                onClick = { viewModel.submitAction(ConsentEvent.SelectContinueButton) },
                state = if (state.loading) RallyButtonState.LOADING else RallyButtonState.ENABLED,
            )
        }
    }
}
