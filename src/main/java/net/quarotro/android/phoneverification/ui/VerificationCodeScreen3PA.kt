/*
 * Shows a verification-code entry screen whose data flows one way: state from the view model is
 * collected and drawn, user input and system events are turned into ScreenEvent3 actions passed to
 * submitAction, and one-off ViewEffects from the view model become navigation, keyboard hiding or
 * the success callback. The SMS User Consent API is started once; its broadcast carries a consent
 * intent, whose result is parsed for a six-digit code and submitted as an automatic retrieval. Two
 * local state values, showMethodSheet and sheetEvent, drive the method bottom sheet. A separate
 * network error sheet shows while the state reports a network error.
 */
package net.quarotro.android.phoneverification.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.Locale
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect
import net.quarotro.android.phoneverification.ui.state.VerificationErrorType
import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.R
import unnamed.SmsConsentBroadcastReceiver
import unnamed.VerificationCodeViewState
import unnamed.VerifyCodeScreenTrackingData
import unnamed.ScreenEvent3
import unnamed.TopBarWithBackAndSkip
import unnamed.ViewEffect
import androidx.compose.ui.focus.focusRequester

/**
 * Composes the whole screen. Every user action goes through viewModel.submitAction, and the screen
 * reacts only to new state or effects. flagRes and socialLoginFlagRes are used only as the top
 * bar's title and subtitle. verificationSuccess receives the pending access token, the pending
 * verification id and the SSO flag from the VerificationSuccess effect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerificationCodeScreen3PA(
    verifyCodeScreenTrackingData: VerifyCodeScreenTrackingData,
    flagRes: Int,
    socialLoginFlagRes: Int,
    recipient: String,
    marketCountryIso: String,
    otpMethodType: OtpMethodType,
    onBackClick: () -> Unit,
    verificationSuccess: (String?, String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: VerificationCodeViewModel = hiltViewModel(),
) {
    // Collecting with lifecycle awareness stops updates while the screen is below the started
    // state, and each new state recomposes the screen.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // This scroll behavior only takes effect because its nestedScrollConnection is attached to the
    // Scaffold modifier below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // Remembered so the same requester is attached to the code field and later focused by the
    // effect after the Scaffold.
    val focusRequester = remember { FocusRequester() }
    // Starting with showMethodSheet true and sheetEvent HIDDEN composes the sheet from the first
    // frame but keeps it hidden until sheetEvent becomes VISIBLE.
    var showMethodSheet by remember { mutableStateOf(true) }
    var sheetEvent by remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    // Remembered so recomposition does not fetch a new client each time.
    val smsRetrieverClient: SmsRetrieverClient = remember { SmsRetriever.getClient(context) }

    // Takes the first run of six consecutive digits in the SMS text, so "Your code is 123456."
    // yields "123456". A message without six digits in a row yields nothing.
    val codeRegex = Regex("\\d{6}")
    // The launcher must be registered during composition. Its callback runs when the consent
    // dialog closes, and any result other than RESULT_OK, such as a denied consent, is ignored.
    val consentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // A missing message or a message without a match leaves code null, so no action is
            // submitted.
            val code = message?.let { codeRegex.find(it)?.value }
            if (code != null) {
                viewModel.submitAction(ScreenEvent3.OTPRetrievedAutomatically(code, otpMethodType, verifyCodeScreenTrackingData))
            }
        }
    }

    // SMS User Consent: the broadcast carries a consent intent that has to be launched to read the message.
    SmsConsentBroadcastReceiver { intent: Intent? ->
        val extras = intent?.extras
        // The status is read from the broadcast extras by key. Only a success status leads to the
        // consent intent.
        @Suppress("DEPRECATION")
        val status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            // From API 33 the typed getParcelable overload is used, and older releases fall back
            // to the deprecated untyped one.
            val consentIntent: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras?.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras?.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
            }
            if (consentIntent != null) {
                // Launching the consent intent shows the system consent dialog. Its outcome
                // returns to the consentLauncher callback above.
                consentLauncher.launch(consentIntent)
            }
        }
    }

    // Passing null as the sender means the consent listening is not limited to one sender number.
    // The Unit key runs this once while the screen stays in composition.
    LaunchedEffect(Unit) {
        smsRetrieverClient.startSmsUserConsent(null)
    }

    // Tells the view model the screen is shown, with the recipient and method. Like the effect
    // above, it runs once per entry into composition.
    LaunchedEffect(Unit) {
        viewModel.submitAction(ScreenEvent3.ScreenLoaded(recipient, marketCountryIso, otpMethodType, verifyCodeScreenTrackingData))
    }

    // Effects are consumed one at a time as they are emitted. Any effect type not handled here is
    // ignored.
    LaunchedEffectAndCollect(viewModel.effects) { action ->
        when (action) {
            is ViewEffect.NavigateBack -> onBackClick()
            is ViewEffect.HideKeyboard -> keyboardController?.hide()
            is ViewEffect.VerificationSuccess -> {
                // The keyboard is hidden before the verification is handed to the caller.
                keyboardController?.hide()
                // The success callback gets the effect's values in the order token, verification
                // id, SSO flag.
                verificationSuccess(
                    action.pendingAccessToken,
                    action.pendingVerificationId,
                    action.isSso,
                )
            }
            else -> Unit
        }
    }

    // The back arrow does not navigate directly. It submits BackButtonTapped, and navigation
    // happens only when the view model answers with a NavigateBack effect.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBarWithBackAndSkip(
                titleRes = flagRes,
                subtitleRes = socialLoginFlagRes,
                onBackClick = { viewModel.submitAction(ScreenEvent3.BackButtonTapped(otpMethodType, verifyCodeScreenTrackingData)) },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
        ) {
            // Every text change submits SubmitCode with whatever has been typed so far. Whether a
            // partial code is checked is decided by the view model.
            NumbersEditText3PA(
                text = state.verificationCode,
                modifier = Modifier.focusRequester(focusRequester),
                onOtpTextChange = { code ->
                    viewModel.submitAction(
                        ScreenEvent3.SubmitCode(recipient, marketCountryIso, code, otpMethodType, verifyCodeScreenTrackingData)
                    )
                },
            )

            // Past the cooldown the tap is tracked; an e-mail resend requests the code directly,
            // any other method reopens the method sheet.
            ResendCodeButton(
                onClick = {
                    if (state.secondsToResend <= 0) {
                        // Tracks the method the code was last sent with, taken from the state
                        // rather than the otpMethodType parameter.
                        viewModel.submitAction(ScreenEvent3.ResendButtonTapped(state.lastOtpMethodType, verifyCodeScreenTrackingData))
                        if (state.lastOtpMethodType != OtpMethodType.EMAIL) {
                            showMethodSheet = true
                            sheetEvent = RallyBottomSheetEvent.VISIBLE
                        } else {
                            // The e-mail resend takes the recipient and market from the state, not
                            // from the screen parameters.
                            viewModel.submitAction(ScreenEvent3.RequestCode(state.recipient, state.marketCountryISO, otpMethodType = OtpMethodType.EMAIL, trackingData = verifyCodeScreenTrackingData))
                        }
                    }
                },
                secondsToResend = state.secondsToResend,
            )

            // Continue submits the code currently held in state. The button shows a loading state
            // while state.isLoading is true.
            ContinueButton(
                state = state,
                action = {
                    viewModel.submitAction(
                        ScreenEvent3.SubmitCode(recipient, marketCountryIso, state.verificationCode, otpMethodType, verifyCodeScreenTrackingData)
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    // Effects run after the composition is applied, so the code field's focusRequester modifier is
    // already attached when focus is requested.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Becoming VISIBLE through onEvent also reports ResendCodeScreenSeen. A dismiss request
    // reports ResendCancelTapped and sets the sheet back to HIDDEN.
    if (showMethodSheet) {
        VerificationBottomSheet(
            contentState = state,
            event = sheetEvent,
            onEvent = { event ->
                sheetEvent = event
                if (event == RallyBottomSheetEvent.VISIBLE) {
                    viewModel.submitAction(ScreenEvent3.ResendCodeScreenSeen(otpMethodType, verifyCodeScreenTrackingData))
                }
            },
            onSmsClick = { method ->
                viewModel.submitAction(ScreenEvent3.RequestCode(recipient, marketCountryIso, true, method, verifyCodeScreenTrackingData))
            },
            onHidden = { viewModel.submitAction(ScreenEvent3.ResendCancelTapped(otpMethodType, verifyCodeScreenTrackingData)) },
        )
    }

    // The sheet stays composed, and therefore visible, for as long as errorType stays
    // NETWORK_ERROR. Dismissing it submits the same BackButtonTapped action as the top bar.
    if (state.errorType == VerificationErrorType.NETWORK_ERROR) {
        NetworkErrorSheet(
            contentState = state,
            onRetry = {
                viewModel.submitAction(ScreenEvent3.InitialRetry(recipient, marketCountryIso, otpMethodType, verifyCodeScreenTrackingData))
            },
            onCancel = { viewModel.submitAction(ScreenEvent3.BackButtonTapped(otpMethodType, verifyCodeScreenTrackingData)) },
        )
    }
}

/**
 * Wraps the method sheet as not dismissible and not expandable. On a dismiss request it first
 * calls onHidden and then reports HIDDEN, so the caller's tracking runs before the sheet state
 * changes.
 */
@Composable
private fun VerificationBottomSheet(
    contentState: VerificationCodeViewState,
    event: RallyBottomSheetEvent,
    onEvent: (RallyBottomSheetEvent) -> Unit,
    onSmsClick: (OtpMethodType) -> Unit,
    onHidden: () -> Unit
) {
    ModalBottomSheet(
        event = event,
        isDismissible = false,
        isExpandable = false,
        onDismissRequest = {
            onHidden()
            onEvent(RallyBottomSheetEvent.HIDDEN)
        },
    ) {
        VerificationBottomSheetContent(
            contentState = contentState,
            onSmsClick = onSmsClick,
            onEvent = onEvent,
            onHidden = onHidden,
        )
    }
}

/**
 * Switches the primary button between LOADING and ENABLED only, from state.isLoading. The
 * "continue_button" test tag stays on whatever modifier the caller passes.
 */
@Composable
fun ContinueButton(
    state: VerificationCodeViewState,
    action: () -> Unit,
    modifier: Modifier = Modifier,
) = PrimaryButton(
    text = stringResource(R.string.phoneverification_continue),
    state = if (state.isLoading) RallyButtonState.LOADING else RallyButtonState.ENABLED,
    onClick = action,
    modifier = modifier.testTag("continue_button"),
)

/**
 * The click handler is always attached, and the cooldown check happens in the caller's onClick.
 * Both the visible text and the accessibility description switch on secondsToResend > 0.
 */
@Composable
private fun ResendCodeButton(
    onClick: () -> Unit,
    secondsToResend: Int,
) {
    val resources = LocalContext.current.resources
    val modifier = Modifier
        .padding(top = 24.dp)
        .testTag("btResendCode")
        .clickable(onClick = onClick)
        .semantics {
            // The description passes the raw seconds, for example "5", while the visible text
            // formats the same value as "0:05".
            contentDescription = if (secondsToResend > 0) {
                resources.getString(R.string.phoneverification_resend_in, secondsToResend.toString())
            } else {
                resources.getString(R.string.phoneverification_resend)
            }
        }
    val style = LocalAppTypography.current.body

    // The seconds are zero-padded to two digits after "0:", so 5 becomes "0:05" and 42 becomes
    // "0:42". Zero or a negative value shows the plain resend text.
    val text = if (secondsToResend > 0) {
        stringResource(
            R.string.phoneverification_resend_in,
            String.format(Locale.getDefault(), "0:%02d", secondsToResend),
        )
    } else {
        stringResource(R.string.phoneverification_resend)
    }

    Text(
        text = text,
        modifier = modifier,
        color = LocalColorPalette.current.primary,
        style = style,
    )
}

/**
 * Always requests VISIBLE while composed, so the caller's condition alone controls whether it
 * shows. Dismissing it calls onCancel.
 */
@Composable
private fun NetworkErrorSheet(
    contentState: VerificationCodeViewState,
    onRetry: () -> Unit,
    onCancel: () -> Unit
) {
    ModalBottomSheet(
        event = RallyBottomSheetEvent.VISIBLE,
        isDismissible = true,
        isExpandable = false,
        onDismissRequest = onCancel,
    ) {
        NetworkErrorBottomSheetContent(
            contentState = contentState,
            onTryAgain = onRetry,
        )
    }
}
