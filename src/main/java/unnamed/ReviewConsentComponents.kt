package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.R
import net.quarotro.android.marketingconsent.ConsentBottomSheet
import net.quarotro.android.marketingconsent.ConsentContent
import net.quarotro.android.marketingconsent.CountryListItem
import net.quarotro.android.marketingconsent.LinkButton
import net.quarotro.android.marketingconsent.MarketingConsentEvent2
import net.quarotro.android.marketingconsent.MarketingConsentViewModel3
import net.quarotro.android.marketingconsent.ShimmerPlaceholder
import net.quarotro.android.marketingconsent.ConsentCheckbox
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState

/**
 * The consent options of the review-consent screen: two placeholder rows while the terms load,
 * then the marketing-consent checkbox and the terms checkbox (labelled with the terms text from
 * the server).
 */
@Composable
fun ConsentOptionsContent(
    isLoadingData: Boolean,
    state: ReviewConsentViewState,
    onMarketingConsentChange: (Boolean) -> Unit,
    onTermsConsentChange: (Boolean) -> Unit,
) {
    Column {
        if (isLoadingData) {
            ShimmerPlaceholder(Modifier.padding(vertical = 64.dp).fillMaxWidth().padding(horizontal = 16.dp))
            ShimmerPlaceholder(Modifier.padding(vertical = 80.dp).fillMaxWidth().padding(horizontal = 16.dp))
        } else {
            ConsentCheckbox(
                stringResource(R.string.marketingconsent_market_consent_checkbox),
                "enterPhoneScreen_ck_marketing_consent",
                state.marketingConsentChecked,
                onMarketingConsentChange,
            )
            ConsentCheckbox(
                state.termsText,
                "enterPhoneScreen_tv_terms_conditions",
                state.termsConsentChecked,
                onTermsConsentChange,
            )
        }
    }
}

/**
 * The sheet shown when the terms could not be loaded: the error and a button to try again.
 */
@Composable
fun ConsentSheetContent(
    state: ReviewConsentViewState,
    onConfirmClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = stringResource(R.string.marketingconsent_generic_error),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.body,
        )
        Spacer(Modifier.height(16.dp))
        PrimaryButton(
            text = stringResource(R.string.marketingconsent_try_again),
            modifier = Modifier.fillMaxWidth(),
            onClick = onConfirmClick,
        )
    }
}

/**
 * The top bar of the review-consent screen: the flow's title and subtitle and a back button that
 * goes through the view model.
 */
@Composable
fun ReviewConsentTopBar(
    titleRes: Int,
    subtitleRes: Int,
    viewModel: MarketingConsentViewModel3,
) {
    TopBarWithBackAndSkip(
        titleRes = titleRes,
        subtitleRes = subtitleRes,
        onBackClick = { viewModel.submitAction(MarketingConsentEvent2.BackTapped) },
    )
}

/**
 * The body of the review-consent screen. Every tap goes to the view model as an event; the screen
 * turns the view model's effects into navigation.
 */
@Composable
fun ReviewConsentContent(
    padding: PaddingValues,
    state: ReviewConsentViewState,
    viewModel: MarketingConsentViewModel3,
    marketCountryIso: String,
    flow: String,
    initialType: String,
) {
    Column(
        Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
    ) {
        Text(
            text = stringResource(R.string.marketingconsent_set_up_account),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
        // The vehicle's country is asked for first where the view model says it is still needed.
        if (state.showVehicleLocationPicker) {
            Text(
                text = stringResource(R.string.marketingconsent_your_vehicle_location),
                color = LocalColorPalette.current.textPrimary,
                style = LocalAppTypography.current.body,
            )
            CountryListItem(marketCountryIso) {
                viewModel.submitAction(MarketingConsentEvent2.PickVehicleLocationTapped)
            }
            Text(
                text = stringResource(R.string.marketingconsent_your_consent),
                color = LocalColorPalette.current.textPrimary,
                style = LocalAppTypography.current.body,
            )
        }
        ConsentContent(
            state,
            { viewModel.submitAction(MarketingConsentEvent2.MarketingConsentStateChanged(it)) },
            { viewModel.submitAction(MarketingConsentEvent2.TermsConsentStateChanged(it)) },
        )
        Text(
            text = stringResource(R.string.marketingconsent_more_information),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.body,
        )
        LinkButton(
            stringResource(R.string.marketingconsent_download_terms),
            { viewModel.submitAction(MarketingConsentEvent2.DownloadTermsTapped) },
            Modifier,
        )
        LinkButton(
            stringResource(R.string.marketingconsent_download_privacy),
            { viewModel.submitAction(MarketingConsentEvent2.DownloadPrivacyPolicyTapped) },
            Modifier,
        )
        Spacer(Modifier.height(24.dp))
        // Continue needs the terms accepted; it shows loading while the terms load and after it
        // was tapped.
        PrimaryButton(
            text = stringResource(R.string.marketingconsent_continue),
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            onClick = { viewModel.submitAction(MarketingConsentEvent2.ContinueTapped(marketCountryIso, flow, initialType)) },
            state = when {
                state.isLoadingData -> RallyButtonState.LOADING
                state.termsConsentChecked -> RallyButtonState.ENABLED
                else -> RallyButtonState.DISABLED
            },
        )
    }
    // The retry sheet stands while the flag is set and no terms text has arrived.
    if (state.showRetryBottomSheet && state.termsText.isEmpty()) {
        ConsentBottomSheet(
            state,
            { viewModel.submitAction(MarketingConsentEvent2.RetryTapped(marketCountryIso)) },
            { viewModel.submitAction(MarketingConsentEvent2.BackTapped) },
        )
    }
}
