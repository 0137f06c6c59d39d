/*
 * Shows the credits overview screen. On entry it records a screen-seen event and asks the view
 * model to fetch top-up info. It then collects the view model's uiState and passes it, with the
 * view model's handlers, into a stateless content composable. That composable puts a Scaffold with
 * a top bar inside a full-size column painted in the palette background, and hands the scaffold's
 * inner padding and a remembered scroll state to CreditsScreenContent.
 */
package net.quarotro.android.mvvm.payments.credits.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.mvvm.payments.credits.ui.viewmodel.CreditsOverviewViewModel
import net.quarotro.rally.components.TopBarMode
import net.quarotro.rally.components.SecondaryButton
import unnamed.CreditsOverviewState
import unnamed.CreditsScreenContent
import unnamed.CreditsScreenSeenEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import unnamed.LocalColorPalette
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.insetsPadding
import unnamed.stringRes
import unnamed.R

// The first commit's names, as this tree has them: the top bar's EpDynamicTopBarTitle.TextTitle is TopBarConfig.Text and
// its colours argument (EpColorPalette.topBarColors over a scrambled material3 member) the top bar's scroll behaviour
// (pinned: the page's column scrolls on its own); Scaffold, background, fillMaxSize and padding are compose's,
// rememberDragState compose's rememberScrollState; the view model's state and tracker are its uiState and tracking.
@Composable
fun AddFundsButton(onTopUpConfirmTapped: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its sizing applies outside the 16, 8, 16, 16 dp
    // padding.
    Column(
        modifier = modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
    ) {
        SecondaryButton(
            text = stringRes(R.string.credits_overview_screen_add_funds_top_up_confirm_button),
            onClick = onTopUpConfirmTapped,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreditsOverviewTopBar(onBackSelected: () -> Unit) {
    // The pinned behaviour is never attached to a nestedScroll here, so scrolling the page's
    // column leaves the bar's look unchanged.
    TopBar(
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
        config = TopBarConfig.Text(stringRes(R.string.credits_overview_screen_title), TopBarMode.Dynamic),
        showBackArrow = true,
        onBackClick = onBackSelected,
    )
}

@Composable
fun CreditsOverviewScreen(
    onBackSelected: () -> Unit,
    model: CreditsOverviewViewModel = hiltViewModel()
) {
    // Keyed on Unit, the block runs once each time the screen enters composition, not on
    // recompositions. It sends the event before the fetch starts.
    LaunchedEffect(Unit) {
        model.tracking.analyticsRecorder.track(
            CreditsScreenSeenEvent()
        )
        model.fetchTopUpInfo()
    }

    CreditsOverviewContent(
        state = model.uiState.collectAsStateWithLifecycle().value,
        onAutoTopUpCheckChanged = model::onAutoTopUpCheckChanged,
        onTopUpAmountSelected = model::onTopUpAmountSelected,
        onTopUpConfirmTapped = model::onTopUpConfirmTapped,
        onBackSelected = onBackSelected,
        onAddTopUpPopupDismissed = model::onAddTopUpPopupDismissed
    )
}

/**
 * Takes state and callbacks only, with no view model, so it can be shown with any given state.
 */
@Composable
fun CreditsOverviewContent(
    state: CreditsOverviewState,
    onAutoTopUpCheckChanged: (Boolean) -> Unit,
    onTopUpAmountSelected: (Int?) -> Unit,
    onTopUpConfirmTapped: () -> Unit,
    onBackSelected: () -> Unit,
    onAddTopUpPopupDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberScrollState saves its position across configuration changes, and keeping it here
    // keeps it outside the scaffold's content lambda.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColorPalette.current.background)
            .insetsPadding()
    ) {
        Scaffold(
            topBar = { CreditsOverviewTopBar(onBackSelected) },
            containerColor = LocalColorPalette.current.background
        ) { paddingValues ->

            CreditsScreenContent(
                uiState = state,
                scrollState = scrollState,
                onAddFundsClick = onTopUpConfirmTapped,
                onPopupDismiss = onAddTopUpPopupDismissed,
                onAutoTopUpCheckChanged = onAutoTopUpCheckChanged,
                onTopUpAmountSelected = onTopUpAmountSelected,
                paddingValues = paddingValues
            )
        }
    }
}
