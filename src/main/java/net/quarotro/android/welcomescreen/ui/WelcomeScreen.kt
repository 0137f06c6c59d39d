/*
 * Draws the sign-in entry screen from the view model's state and sends each user action back to it
 * as a WelcomeEvent. The callbacks are never called directly; they reach
 * WelcomeScreenEventHandler, which runs for each effect the view model emits. The phone and email
 * fields keep their text in local state and mirror each change to the view model, while the
 * buttons submit that local text. When the view state asks for the Google web sign-in, only a
 * WebView is drawn and the form is skipped.
 */
package net.quarotro.android.welcomescreen.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect
import net.quarotro.android.verification.model.TermsConsentType
import unnamed.EmailSubmitLambda
import unnamed.GoogleSignInUrlHandler
import unnamed.PhoneNumberSubmitter
import unnamed.R
import unnamed.WelcomeScreenViewState

/**
 * The welcome screen: a phone number field with its country prefix, and the other ways in (email,
 * Google) when the market offers them. What the user does goes to the view model as events; the
 * view model's effects come back through the callbacks.
 */
@Composable
fun WelcomeScreen(
    marketCountryIso: String,
    termsConsentType: TermsConsentType,
    countryPrefix: String,
    phone: String,
    onNavigateToCountrySelector: () -> Unit,
    onGoogleSignInWebCompleted: (String, Boolean, String, String, String) -> Unit,
    onBackPressed: () -> Unit,
    onNavigateToEmail: (Boolean) -> Unit,
    onNavigateToPhone: (Boolean) -> Unit,
    onPhoneNumberSubmitted: (Boolean, String, String, Boolean, String?) -> Unit,
    onEmailSubmitted: (Boolean, String, Boolean, String?) -> Unit,
    onNavigateToMap: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: WelcomeScreenViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // A new GoogleAuthManager is made only when the context changes; its state flow feeds
    // authState below.
    val googleAuthManager = remember(context) { GoogleAuthManager(context) }
    val authState by googleAuthManager.state.collectAsStateWithLifecycle()
    // The field is seeded from phone at the first composition only; a later change of the phone
    // parameter does not reset it, since remember has no key.
    val phoneNumber = remember { mutableStateOf(phone) }
    val emailAddress = remember { mutableStateOf("") }

    WelcomeScreenScreenLoaded(viewModel, marketCountryIso, termsConsentType)
    // Each authState change recomposes and reaches this handler together with the view model.
    WelcomeScreenAuthStateHandler(viewModel, authState)

    // Each effect is handed to WelcomeScreenEventHandler along with every callback and
    // googleAuthManager, so navigation happens here and not in the click handlers.
    LaunchedEffectAndCollect(viewModel.effects) { effect ->
        WelcomeScreenEventHandler(
            effect,
            onNavigateToMap,
            onPhoneNumberSubmitted,
            onEmailSubmitted,
            onBackPressed,
            googleAuthManager,
            onNavigateToEmail,
            onNavigateToPhone,
            onNavigateToCountrySelector,
            onGoogleSignInWebCompleted,
        )
    }

    // Back becomes a BackPressed event with the market country; onBackPressed is only reachable
    // through an effect.
    BackHandler {
        viewModel.submitAction(WelcomeEvent.BackPressed(marketCountryIso))
    }

    // The Google sign-in through the server's OAuth gateway: its page in a web view, until the gateway sends the
    // web view on to the app's sign-in link, whose tokens the URL handler hands to the view model.
    val googleSignInWebUrl = viewState.googleSignInWebUrl
    // Both the flag and a non-null URL are needed. The local val lets the null check smart-cast
    // the URL for loadUrl.
    if (viewState.displayGoogleSignInWebView && googleSignInWebUrl != null) {
        // The URL handler is rebuilt only when the view model or market country changes.
        val onUrl = remember(viewModel, marketCountryIso) { GoogleSignInUrlHandler(viewModel, marketCountryIso) }
        // The factory runs once per created view and there is no update block, so a later change
        // of googleSignInWebUrl does not reload the page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        // Every navigation URL is handed to onUrl first. Returning true stops the
                        // web view from loading URLs containing "://signin-google", while any
                        // other URL loads as usual.
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            val url = request.url.toString()
                            onUrl(url)
                            return url.contains("://signin-google")
                        }
                    }
                    loadUrl(googleSignInWebUrl)
                }
            },
            modifier = modifier.fillMaxSize(),
        )
        // Back handling and effect collection were set up above this return, so they stay active
        // while the web view shows.
        return
    }

    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // An empty terms text leaves no blank Text in the column.
        if (viewState.termsText.isNotEmpty()) {
            Text(text = viewState.termsText)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The prefix tap only sends CountrySelectorTapped; the selector opens if the view
            // model answers with an effect.
            Text(
                text = countryPrefix,
                modifier = Modifier
                    .clickable { viewModel.submitAction(WelcomeEvent.CountrySelectorTapped(marketCountryIso)) }
                    .padding(end = 8.dp),
            )
            // Each keystroke updates the shown text and the view model's copy in turn.
            OutlinedTextField(
                value = phoneNumber.value,
                onValueChange = {
                    phoneNumber.value = it
                    viewModel.submitAction(WelcomeEvent.PhoneChanged(it))
                },
                label = { Text(stringResource(R.string.enterphone_hint)) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The lambda reads phoneNumber.value at click time, so it submits whatever is typed when
        // the button is pressed.
        val submitPhone = remember(viewModel, marketCountryIso) { PhoneNumberSubmitter(viewModel, marketCountryIso) }
        phoneButton(viewState, { submitPhone(phoneNumber.value) }, Modifier.fillMaxWidth())

        // The email field and its button appear only when the view state enables email sign-in.
        if (viewState.emailSignInEnabled) {
            OutlinedTextField(
                value = emailAddress.value,
                onValueChange = {
                    emailAddress.value = it
                    viewModel.submitAction(WelcomeEvent.EmailChanged(it))
                },
                label = { Text(stringResource(R.string.add_email_input_hint)) },
                isError = !viewState.isEmailAddressValid,
                modifier = Modifier.fillMaxWidth(),
            )
            val submitEmail = remember(viewModel, marketCountryIso) { EmailSubmitLambda(viewModel, marketCountryIso) }
            // Enabled whenever nothing loads; isEmailAddressValid marks only the field, not the
            // button.
            OutlinedButton(
                onClick = { submitEmail(emailAddress.value) },
                enabled = !viewState.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.welcome_continue_with_email))
            }
        }
        if (viewState.googleSignInEnabled) {
            OutlinedButton(
                onClick = { viewModel.submitAction(WelcomeEvent.GoogleButtonClicked(marketCountryIso)) },
                enabled = !viewState.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.welcome_continue_with_google))
            }
        }
        // The spinner is centred under the buttons, which are disabled for as long as it shows.
        if (viewState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

/**
 * The phone number's continue button; it is enabled once a number is entered and nothing is
 * loading.
 */
@Composable
fun phoneButton(
    viewState: WelcomeScreenViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // primaryCtaEnabled comes from the view model's state, not from the local field's text.
    Button(
        onClick = onClick,
        enabled = viewState.primaryCtaEnabled && !viewState.isLoading,
        modifier = modifier,
    ) {
        Text(stringResource(R.string.enterphone_continue))
    }
}
