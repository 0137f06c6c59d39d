package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.mvvm.payments.credits.ui.AddFundsButton
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.UiMessageState
import net.quarotro.rally.components.PopupType

// The first commit's names, as this tree has them: ScrollableListState is compose's ScrollState, FullScreenPopupContent
// the rally UiMessageState, the `string.x.stringRes()` calls stringRes(R.string.x); the screen's callbacks are those its
// caller (CreditsOverviewContent) passes by name (the file's onPaymentSelected / onPaymentError, and its call of
// manualTopUpSection with them, stand for the top-up section's onAutoTopUpCheckChanged / onTopUpAmountSelected: it is
// topUpSection, the auto top-up row above the manual amounts), CreditsOverviewComposables(onAddFundsClick) is that file's
// AddFundsButton, the add-top-up states are the view model's AddTopUpState (Idle, set when the top-up failed, is the
// error popup; Completed the success), loadingVisible is the state's isLoading, and the dynamic top-up banner shows as
// the state's showDynamicTopUpInfoBanner says (the file read isLoading for it).
@Composable
fun CreditsScreenContent(
    uiState: CreditsOverviewState,
    scrollState: ScrollState,
    onAddFundsClick: () -> Unit,
    onPopupDismiss: () -> Unit,
    onAutoTopUpCheckChanged: (Boolean) -> Unit,
    onTopUpAmountSelected: (Int?) -> Unit,
    paddingValues: PaddingValues
) {
    // Only the top padding is applied here; the outer column fills the rest of the height.
    Column(modifier = Modifier.padding(top = paddingValues.calculateTopPadding())) {
        // weight(1f) lets the scrolling part take the leftover space, keeping the add-funds action
        // below it visible.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(16.dp)
                .weight(1f)
        ) {
            // The top-up info banner and its spacer show only while uiState.showDynamicTopUpInfoBanner is true.
            if (uiState.showDynamicTopUpInfoBanner) {
                InfoBanner(
                    body = stringRes(R.string.credits_overview_screen_dynamic_top_up_info_message)
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            CreditBalanceSection(
                creditBalance = uiState.totalCreditBalance
            )

            Spacer(modifier = Modifier.height(16.dp))

            CreditsOverviewDetails.CreditsDetailsContent(
                state = uiState
            )

            // The manual top-up section and its leading spacer are drawn only when topUpInfo is
            // present.
            uiState.topUpInfo?.also { topUpInfo ->
                Spacer(modifier = Modifier.height(16.dp))
                topUpSection(
                    topUpInfo = topUpInfo,
                    onAutoTopUpCheckChanged = onAutoTopUpCheckChanged,
                    onTopUpAmountSelected = onTopUpAmountSelected
                )
            }
        }

        // The add-funds action depends on topUpInfo as well, so it appears and disappears together
        // with the manual top-up section.
        uiState.topUpInfo?.also {
            AddFundsButton(onTopUpConfirmTapped = onAddFundsClick)
        }
    }

    // This popup is drawn after the column, so it overlays the content while isLoading is
    // true.
    if (uiState.isLoading) {
        FullScreenPopup(
            state = UiMessageState.Loading(
                message = stringRes(R.string.credits_overview_screen_loading_pop_up_text)
            )
        )
    }

    // Each add-top-up state maps to one popup; the when has no else branch, so a new LoadState
    // value must be handled here.
    uiState.addTopUpState?.also { addTopUpState ->
        val type = when (addTopUpState) {
            AddTopUpState.Idle -> UiMessageState.Message(
                message = stringRes(R.string.credits_overview_screen_add_funds_popup_error_text),
                type = PopupType.ERROR,
                trailingContent = null
            )

            AddTopUpState.Loading -> UiMessageState.Loading(
                message = stringRes(R.string.credits_overview_screen_add_funds_popup_loading_text)
            )

            AddTopUpState.Completed -> UiMessageState.Message(
                message = stringRes(R.string.credits_overview_screen_add_funds_popup_success_text),
                type = PopupType.SUCCESS,
                trailingContent = null
            )
        }
        // Every state, including Loading, passes onPopupDismiss, so the caller decides what
        // dismissing means.
        FullScreenPopup(
            state = type,
            onDismiss = onPopupDismiss
        )
    }
}

/**
 * The credits overview's total credit balance (declared nowhere; written from CreditsScreenContent's call): the amount,
 * large.
 */
@Composable
fun CreditBalanceSection(creditBalance: String, modifier: Modifier = Modifier) {
    Text(
        text = creditBalance,
        modifier = modifier,
        style = LocalAppTypography.current.titleMedium,
    )
}
