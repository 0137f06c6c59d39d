package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.mvvm.payments.credits.ui.CreditsOverviewComposables
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.FullScreenPopupContent
import net.quarotro.rally.components.PopupType

@Composable
fun CreditsScreenContent(
    uiState: CreditsOverviewState,
    columnScope: ScrollableListState,
    onPaymentSelected: (PaymentMethodResult) -> Unit,
    onPaymentError: (Throwable) -> Unit,
    onAddFundsClick: () -> Unit,
    onPopupDismiss: () -> Unit,
    paddingValues: PaddingValues
) {
    // Only the top padding is applied here; the outer column fills the rest of the height.
    Column(modifier = Modifier.padding(top = paddingValues.calculateTopPadding())) {
        // weight(1f) lets the scrolling part take the leftover space, keeping the add-funds action
        // below it visible.
        Column(
            modifier = Modifier
                .verticalScroll(columnScope)
                .padding(16.dp)
                .weight(1f)
        ) {
            // The top-up info banner and its spacer show only while uiState.isLoading is true.
            if (uiState.isLoading) {
                InfoBanner(
                    infoText = string.credits_overview_screen_dynamic_top_up_info_message.stringRes()
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            CreditBalanceSection(
                creditBalance = uiState.totalCreditBalance
            )

            Spacer(modifier = Modifier.height(16.dp))

            CreditsDetailsContent(
                creditsOverviewState = uiState
            )

            // The manual top-up section and its leading spacer are drawn only when topUpInfo is
            // present.
            uiState.topUpInfo?.also { topUpInfo ->
                Spacer(modifier = Modifier.height(16.dp))
                manualTopUpSection(
                    topUpInfo = topUpInfo,
                    onPaymentSelected = onPaymentSelected,
                    onPaymentError = onPaymentError
                )
            }
        }

        // The add-funds action depends on topUpInfo as well, so it appears and disappears together
        // with the manual top-up section.
        uiState.topUpInfo?.also {
            CreditsOverviewComposables(onAddFundsClick = onAddFundsClick)
        }
    }

    // This popup is drawn after the column, so it overlays the content while loadingVisible is
    // true.
    if (uiState.loadingVisible) {
        FullScreenPopup(
            type = FullScreenPopupContent.Loading(
                message = string.credits_overview_screen_loading_pop_up_text.stringRes()
            )
        )
    }

    // Each add-top-up state maps to one popup; the when has no else branch, so a new LoadState
    // value must be handled here.
    uiState.addTopUpState?.also { addTopUpState ->
        val type = when (addTopUpState) {
            LoadState.Error -> FullScreenPopupContent.Message(
                message = string.credits_overview_screen_add_funds_popup_error_text.stringRes(),
                popupType = PopupType.ERROR
            )

            LoadState.Loading -> FullScreenPopupContent.Loading(
                message = string.credits_overview_screen_add_funds_popup_loading_text.stringRes()
            )

            LoadState.Success -> FullScreenPopupContent.Message(
                message = string.credits_overview_screen_add_funds_popup_success_text.stringRes(),
                popupType = PopupType.SUCCESS
            )
        }
        // Every state, including Loading, passes onPopupDismiss, so the caller decides what
        // dismissing means.
        FullScreenPopup(
            type = type,
            onDismiss = onPopupDismiss
        )
    }
}
