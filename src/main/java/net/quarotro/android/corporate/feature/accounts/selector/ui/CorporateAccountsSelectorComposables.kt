/*
 * Draws the corporate account selector as a Scaffold. Its top bar and its list both talk to the
 * view model, which is passed in as callbacks. Tapping an account writes an
 * OnNavigateToSubscriptionOverview event into the view model's stateFlow. The close icon and
 * system back both call onDismissClick, which writes OnDismiss. The screen never navigates itself;
 * it only publishes events, which come back through state. One scrollBehavior is created here and
 * handed to the top bar.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.android.corporate.feature.accounts.selector.ui

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.accounts.selector.ui.viewmodel.CorporateAccountsSelectorViewModel
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.res.stringResource
import unnamed.Dimens
import unnamed.LocalIcons
import unnamed.R
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.TopBarTrailingIcon
import net.quarotro.rally.components.TopBarMode
import unnamed.CorporateAccountsSelectorState
import unnamed.SingleEvent
import unnamed.SubscriptionPromptAction
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun CorporateAccountsSelectorScreen(
    state: CorporateAccountsSelectorState,
    callbacks: CorporateAccountsSelectorViewModel,
    modifier: Modifier = Modifier,
) {
    // The behavior object is built again on each recomposition, but its TopAppBarState is
    // remembered, so the top bar's collapsed offset survives recomposition.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // Catches system back and sends it to the same dismissal as the close icon, so both produce an
    // OnDismiss event instead of the screen being popped directly.
    BackHandler(onBack = callbacks::onDismissClick)
    Scaffold(
        modifier = modifier.testTag(SCREEN_CONTENT_TEST_TAG),
        topBar = { AccountsSelectorScreenContent(scrollBehavior, callbacks) },
        content = { paddingValues -> AccountsList(paddingValues, state, callbacks) },
    )
}

@Composable
private fun AccountsList(
    paddingValues: PaddingValues,
    state: CorporateAccountsSelectorState,
    callbacks: CorporateAccountsSelectorViewModel,
) {
    // Rebuilt from state.accounts on every recomposition. An empty accounts list gives an empty
    // RallyList.
    val accountsListData = buildList {
        for (item in state.accounts) {
            // Keyed on callbacks and item. The click lambda is kept across recompositions while
            // the same account and view model stay in place, and rebuilt when either changes.
            val onCorporateAccountClick: () -> Unit =
                remember(callbacks, item) {
                    {
                        // update replaces whatever event is pending with a new SingleEvent, so a
                        // second tap before the first is handled overwrites it. The view model's
                        // navigationSource is copied into the event so that the handler can pass
                        // it on.
                        callbacks.stateFlow.update {
                            SingleEvent(
                                SubscriptionPromptAction.OnNavigateToSubscriptionOverview(
                                    callbacks.navigationSource,
                                    item.parkingUserId,
                                    item.companyName,
                                ),
                            )
                        }
                    }
                }
            add(
                RallyListItem.Standard(
                    title = RallyListItem.Title.Text(item.companyName, null),
                    onClick = onCorporateAccountClick,
                ),
            )
        }
    }
    // The Scaffold padding comes first and keeps the list clear of the top bar. Dimens.spaceM then
    // adds an even inset on all four sides.
    Box(
        modifier = Modifier.padding(
            paddingValues = paddingValues,
        ).padding(
            all = Dimens.spaceM,
        ),
    ) {
        // toImmutableList turns the built list into the ImmutableList type.
        RallyList(
            items = accountsListData.toImmutableList(),
            modifier = Modifier,
        )
    }
}

/**
 * The selector's top bar (AccountsSelectorScreenContent, the compiled top bar lambda): the page title, collapsing
 * with the list, and a close icon that dismisses through the view model.
 */
@Composable
private fun AccountsSelectorScreenContent(
    scrollBehavior: TopAppBarScrollBehavior,
    callbacks: CorporateAccountsSelectorViewModel,
) {
    TopBar(
        scrollBehavior,
        TopBarConfig.Text(stringResource(R.string.accounts_selector_title), TopBarMode.Dynamic),
        trailingIcon = TopBarTrailingIcon(
            LocalIcons.current.closeIcon,
            stringResource(R.string.accounts_selector_close),
            remember(callbacks) { callbacks::onDismissClick },
        ),
    )
}

/**
 * Set on the Scaffold so that UI tests can find the whole screen by this tag.
 */
private val SCREEN_CONTENT_TEST_TAG = "corporate_accounts_selector_screen_content"
