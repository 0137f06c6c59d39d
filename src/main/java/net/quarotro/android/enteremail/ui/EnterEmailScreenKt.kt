/*
 * Hosts the enter-email step by collecting the view model's state, sending ScreenLoaded once on
 * entry, and turning each effect into the caller's back or continue callback. One scroll behavior
 * is shared by the scaffold's nested scroll and the top bar content, so scrolling the body can
 * collapse the bar. The focus requester, the email text state and the view state are created here
 * and handed to the content along with the view model.
 */
@file:JvmName("EnterEmailScreenKt")
@file:OptIn(ExperimentalMaterial3Api::class)

package net.quarotro.android.enteremail.ui

import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect
import net.quarotro.android.verification.model.RegistrationMethodType
import net.quarotro.rally.components.TopBarMode
import unnamed.DataCollectionTarget
import unnamed.EnterEmailContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.currentComposer
import unnamed.RegistrationStepContent
import androidx.compose.ui.focus.FocusRequester
import unnamed.R
import unnamed.RallyScaffold
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.stringRes

internal const val screenPadding = 16f

/**
 * The back arrow forwards to onBackClick, and scrolling follows whatever scrollBehavior the caller
 * passes in.
 */
@Composable
fun EnterEmailTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onBackClick: () -> Unit,
) {
    TopBar(
        scrollBehavior = scrollBehavior,
        config = TopBarConfig.Text(
            title = stringRes(R.string.enteremail_title_sign_in),
            mode = TopBarMode.Dynamic,
        ),
        showBackArrow = true,
        onBackClick = onBackClick,
    )
}

@Composable
fun EnterEmailScreen(
    rallySessionId: Int,
    flowTypeForTagging: Int,
    countryCode: String,
    initialRegistrationMethodType: RegistrationMethodType,
    onBackClick: () -> Unit,
    onContinueClick: (isKnownUser: Boolean, emailAddress: String) -> Unit,
    modifier: Modifier = Modifier,
    verificationFlowContext: DataCollectionTarget = DataCollectionTarget.Registration,
    viewModel: EnterEmailViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection stops reading state while the screen is below STARTED.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    val focusRequester = remember { FocusRequester() }
    // Kept across recompositions and passed to the content; starts empty.
    val currentEmailAddress = remember { mutableStateOf("") }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // Waits 200 ms before asking for focus so the field holding focusRequester has been composed
    // first; keyed on Unit, it runs once per entry.
    LaunchedEffect(Unit) {
        delay(200)
        focusRequester.requestFocus()
    }

    // Keyed on Unit, so ScreenLoaded goes out once per entry rather than on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.submitAction(
            EnterEmailEvent.ScreenLoaded(
                countryCode = countryCode,
                initialType = initialRegistrationMethodType,
            )
        )
    }

    // NavigateBack maps to onBackClick, and EmailSubmitted passes the known-user flag and address
    // to onContinueClick.
    LaunchedEffectAndCollect(viewModel.effects) { effect ->
        when (effect) {
            is EnterEmailEffect.NavigateBack -> onBackClick()
            is EnterEmailEffect.EmailSubmitted -> onContinueClick(effect.isKnownUser, effect.emailAddress)
        }
    }

    // The nested-scroll connection lets content scrolling drive the top bar's collapse.
    RallyScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            RegistrationStepContent(
                rallySessionId,
                flowTypeForTagging,
                viewModel,
                countryCode,
                initialRegistrationMethodType,
                scrollBehavior,
            ).invoke(currentComposer, 0)
        },
        content = {
            EnterEmailContent(
                flowTypeForTagging = flowTypeForTagging,
                verificationFlowContext = verificationFlowContext,
                focusRequester = focusRequester,
                viewModel = viewModel,
                countryCode = countryCode,
                initialRegistrationMethodType = initialRegistrationMethodType,
                currentEmailAddress = currentEmailAddress,
                viewState = viewState,
            )
        },
    )
}
