/*
 * Runs the direct debit onboarding as three string-routed destinations in one NavHost, starting at
 * page one. Navigation only moves forward: each page starts a collector on entry, and that
 * collector pushes the next route when the view model signals it. All pages share the activity's
 * view model, so fields typed on one page stay in its state while the user moves between pages.
 * OnboardingPage draws the common frame around each page's own fields, including the shared error
 * and loading handling.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.update
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.one.AfterPayOnboardingPageOneContent
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.one.navigation.ContinueCollector
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.three.collectResults
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.two.collectBack
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel
import net.quarotro.android.payments.ui.common.CityNameField
import net.quarotro.android.payments.ui.common.StreetNameField
import net.quarotro.android.payments.ui.common.StreetNumberField
import net.quarotro.android.payments.ui.common.ZipCodeField
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyCheckbox

/*
 * The AfterPay direct debit onboarding's content, written as Kotlin from its compiled forms: the activity's content
 * (AfterPayDirectDebitOnboardingContent(activity) in the app's theme) hosts the three pages as
 * AfterPayDirectDebitNavGraphBuilder registers them (its compiled form, in src/outside: page one under DirectDebitOnboardingPageOne, pages
 * two and three under their literal routes), each on the activity's one view model:
 * - page one (PageOneScreenContent): the billing info (AfterPayOnboardingPageOneContent); its Next is the view
 *   model's onPageOneNextTapped, whose next-page event (ContinueCollector) goes on to page two;
 * - page two (DirectDebitPageTwoContent, its effect collectBack): the address; its Next is onPageTwoNextTapped, whose
 *   next-page event goes on to page three;
 * - page three (DirectDebitPageThreeContent, its effect collectResults: the terms are fetched, then the onboarding's
 *   actions): the terms, the IBAN and their acceptance; its confirm is registerDirectDebit, whose redirect opens in a
 *   custom tab (OpenChromeTabAction) and whose completion ends the activity with a change (MopAddedAction).
 * The pages' page bodies (DirectDebitOnboardingContent, AfterPayOnboardingView) are declared nowhere: drawn here with
 * the page's header, progress and title texts, its fields and its button, and the view model's error with its action
 * (handleError).
 */

private const val PAGE_ONE = "DirectDebitOnboardingPageOne"
/**
 * These routes are reached only through navigate calls in the page collectors, never as the start
 * destination.
 */
private const val PAGE_TWO = "DirectDebitOnboardingPageTwo"
private const val PAGE_THREE = "DirectDebitOnboardingPageThree"

@Composable
fun AfterPayDirectDebitOnboardingContent(activity: AfterPayDirectDebitOnboardingActivity) {
    // The view model is read once and captured by all three destinations, so every page reads and
    // writes the same instance.
    val viewModel = activity.viewModel
    ComposeFlavorTheme {
        // Each navigate pushes a new entry, so system back returns to the previous page and not
        // out of the flow.
        val navigator = rememberNavController()
        NavHost(navigator, startDestination = PAGE_ONE) {
            composable(PAGE_ONE) {
                // The effect starts when this destination enters composition and is cancelled when
                // it leaves. Coming back to the page starts a fresh collector.
                LaunchedEffect(Unit) {
                    viewModel.nextPageEventsFlow.collect(ContinueCollector { navigator.navigate(PAGE_TWO) })
                }
                // This state is read here only to pick page one's button state; OnboardingPage
                // collects its own copy for error and loading.
                val state by viewModel.viewState.collectAsStateWithLifecycle()
                OnboardingPage(
                    viewModel = viewModel,
                    progress = stringResource(PaymentStringResources.payments_after_pay_direct_debit_onboarding_page_one_progress),
                    title = stringResource(PaymentStringResources.payments_direct_debit_title),
                    buttonText = stringResource(PaymentStringResources.after_pay_direct_debit_next_button_text),
                    buttonState = when (state.pageOneSubmitButtonState) {
                        // The when covers all three ToggleState4 values. For example, Disabled
                        // gives DISABLED, unless OnboardingPage replaces it with LOADING.
                        ToggleState4.Loading -> RallyButtonState.LOADING
                        ToggleState4.Enabled -> RallyButtonState.ENABLED
                        ToggleState4.Disabled -> RallyButtonState.DISABLED
                    },
                    onNext = { viewModel.onPageOneNextTapped() },
                ) {
                    // The call returns a composable lambda, and the trailing () runs it inside the
                    // page's column.
                    AfterPayOnboardingPageOneContent(viewModel)()
                }
            }
            composable(PAGE_TWO) {
                LaunchedEffect(Unit) { collectBack(viewModel) { navigator.navigate(PAGE_THREE) } }
                // The fields show what termsAndConditionsFlow emits, and their edits go to
                // termsAndConditionsState.
                val data by viewModel.termsAndConditionsFlow.collectAsStateWithLifecycle()
                OnboardingPage(
                    viewModel = viewModel,
                    progress = null,
                    title = stringResource(PaymentStringResources.payments_direct_debit_title),
                    buttonText = stringResource(PaymentStringResources.after_pay_direct_debit_next_button_text),
                    buttonState = RallyButtonState.ENABLED,
                    onNext = { viewModel.onPageTwoNextTapped() },
                ) {
                    // Each setter uses update with copy, which applies atomically and changes only
                    // its own field, so editing the street name keeps the number, zip code and
                    // city.
                    StreetNameField(data.streetName, { value -> viewModel.termsAndConditionsState.update { it.copy(streetName = value) } }, Modifier, true, false, "", 1, 1)
                    StreetNumberField(data.streetNumber, { value -> viewModel.termsAndConditionsState.update { it.copy(streetNumber = value) } }, Modifier, true, false, "", 1, 1)
                    ZipCodeField(data.zipCode, { value -> viewModel.termsAndConditionsState.update { it.copy(zipCode = value) } }, Modifier, true, false, "", 1, 1)
                    CityNameField(data.city, { value -> viewModel.termsAndConditionsState.update { it.copy(city = value) } }, Modifier, true, false, "", 1, 1)
                }
            }
            composable(PAGE_THREE) {
                LaunchedEffect(Unit) {
                    // On completion the result is set before finish, so the caller receives
                    // RESULT_OK. A redirect URL opens through the activity's chromeTabConnector
                    // without leaving the page.
                    collectResults(
                        viewModel,
                        onBack = {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        },
                        onResult = { url -> activity.chromeTabConnector.launchUrl(activity, url) },
                    )
                }
                val data by viewModel.termsAndConditionsFlow.collectAsStateWithLifecycle()
                OnboardingPage(
                    viewModel = viewModel,
                    progress = stringResource(PaymentStringResources.payments_after_pay_direct_debit_onboarding_page_three_progress),
                    title = stringResource(PaymentStringResources.payments_after_pay_direct_debit_onboarding_state_three_title),
                    buttonText = stringResource(PaymentStringResources.payments_direct_debit_confirm_button_text),
                    buttonState = RallyButtonState.ENABLED,
                    onNext = { viewModel.registerDirectDebit() },
                ) {
                    // The terms text appears only once it is non-null, so the page can show before
                    // the terms arrive.
                    data.termsAndConditions?.let { Text(it) }
                    // The test tag lets UI tests find the IBAN field, which writes the IBAN into
                    // the shared state like the page-two fields.
                    RallyOutlinedTextField(
                        value = data.iban,
                        onValueChange = { value -> viewModel.termsAndConditionsState.update { it.copy(iban = value) } },
                        modifier = Modifier.testTag("after_pay_direct_debit_iban"),
                        enabled = true,
                        readOnly = false,
                        placeholder = null,
                        label = null,
                        textFieldConfig = TextFieldConfig(),
                    )
                    val accept = { accepted: Boolean -> viewModel.termsAndConditionsState.update { it.copy(isTermsAndConditionsAccepted = accepted) } }
                    // The whole row is toggleable, so a tap anywhere on it, label included, flips
                    // the acceptance through accept.
                    Row(Modifier.toggleable(value = data.isTermsAndConditionsAccepted, onValueChange = accept)) {
                        RallyCheckbox(data.isTermsAndConditionsAccepted, null)
                        Text(stringResource(PaymentStringResources.after_pay_direct_debit_terms_and_conditions))
                    }
                }
            }
        }
    }
}

/**
 * Draws the common page frame: header, optional progress, title, the page's content, any error,
 * and the bottom button that calls onNext.
 */
@Composable
private fun OnboardingPage(
    viewModel: AfterPayDirectDebitOnboardingViewModel,
    progress: String?,
    title: String,
    buttonText: String,
    buttonState: RallyButtonState,
    onNext: () -> Unit,
    content: @Composable () -> Unit,
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Scroll is applied before padding, so the padded column scrolls as one piece when the content
    // is taller than the screen.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        Text(stringResource(PaymentStringResources.after_pay_direct_debit_setup_header))
        progress?.let { Text(it) }
        Spacer(Modifier.height(16.dp))
        Text(title)
        Spacer(Modifier.height(16.dp))
        content()
        // While the view model holds an error, its message resource is shown with an OK button.
        // Tapping OK passes that same error to handleError.
        state.error?.let { error ->
            Text(stringResource(error.message))
            PrimaryButton(text = stringResource(StringResourceIds.generic_ok), onClick = { viewModel.handleError(error) })
        }
        Spacer(Modifier.height(24.dp))
        // A running request always wins: isLoading true shows LOADING whatever the page passed.
        // Otherwise the page's own state is used, so page one shows DISABLED while its submit
        // state is Disabled.
        PrimaryButton(
            text = buttonText,
            onClick = onNext,
            state = if (state.isLoading) RallyButtonState.LOADING else buttonState,
        )
    }
}
