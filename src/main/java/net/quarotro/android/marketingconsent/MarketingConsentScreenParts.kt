package net.quarotro.android.marketingconsent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.MarketingConsentViewState
import unnamed.R

/*
 * The marketing consent screen's parts, written from MarketingConsentScreen's calls (declared
 * nowhere in the tree): the back row, the continue/skip row and the body with the server's title,
 * the email field and the opt-in checkbox with its text. (MarketingConsentContent4.kt and ButtonContentLambda.java's
 * continue button, in src/outside, are another version's compiled body and bottom bar: they take the view
 * model and the states themselves, the e-mail as a local state with no EmailChanged, and no skip button.)
 */

@Composable
internal fun MarketingConsentTopBar(onBackClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth()) {
        TextButton(onClick = onBackClick) {
            Text(stringResource(R.string.marketingconsent_back))
        }
    }
}

/**
 * Continue and skip; while the view model is loading, a spinner stands in place of the buttons.
 */
@Composable
internal fun MarketingConsentBottomBar(
    viewState: MarketingConsentViewState,
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (viewState.isLoading) {
            CircularProgressIndicator()
        } else {
            Button(onClick = onContinueClick, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.marketingconsent_continue))
            }
            TextButton(onClick = onSkipClick, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.marketingconsent_skip))
            }
        }
    }
}

@Composable
internal fun MarketingConsentBody(
    viewState: MarketingConsentViewState,
    emailInput: String,
    onEmailChange: (String) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(viewState.title, style = MaterialTheme.typography.titleMedium)
        if (viewState.showEmail) {
            OutlinedTextField(
                value = emailInput,
                onValueChange = onEmailChange,
                label = { Text(stringResource(R.string.marketingconsent_email)) },
                isError = viewState.invalidEmail,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        if (viewState.showCheckbox) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = viewState.checkboxStatus, onCheckedChange = onCheckedChange)
                Text(viewState.body, modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
