/*
 * Renders the charging summary body from a view-model UI state, either as an error view or as a
 * scrolling column of banner, header, actions, receipt and email button. An instance keeps the
 * state and callbacks, and invoking it with the scaffold's inner padding draws the content. The
 * shared bottom-sheet state is set to VISIBLE by the header's info click, set to HIDDEN by the
 * receipt's dismiss, and read by the receipt item, so those pieces coordinate through it. Refresh
 * and action clicks go back to the caller through the passed lambdas.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.summary.repository.declaration.model.ActionType
import net.quarotro.android.summary.ui.ActivityChargingSummaryViewModel
import net.quarotro.android.summary.ui.SummaryHeader
import net.quarotro.android.summary.ui.toUiType
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState

internal class ChargingSummaryScreenContent(
    val state: ActivityChargingSummaryViewModel.UiState,
    val onRefresh: () -> Unit,
    val onAction: (ActionType) -> Unit,
    val bottomSheetEvent: MutableState<RallyBottomSheetEvent>
) {
    /**
     * Padding comes before verticalScroll, so the scrolling area sits inside the insets.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the Error screen state shows the error view; every other state takes the
            // summary branch, which copes with a null summary.
            when (state.screenState) {
                ActivityChargingSummaryViewModel.ScreenState.Error -> {
                    ErrorState()
                }

                else -> {
                    val summary = state.summary
                    // The banner's button calls onRefresh so the user can ask for the summary
                    // again.
                    if (state.showNotReadyBanner) {
                        YellowFullWidthBanner(
                            modifier = Modifier.padding(16.dp),
                            titleText = stringResource(R.string.charging_summary_banner_not_ready_text),
                            buttonText = stringResource(R.string.charging_summary_banner_not_ready_refresh_button),
                            onButtonClick = onRefresh,
                            enabled = true
                        )
                    }
                    // Tapping info sets the shared sheet event to VISIBLE; the receipt item below
                    // reads that value.
                    SummaryHeader(
                        state = state,
                        title = state.title,
                        onInfoClick = {
                            bottomSheetEvent.value = RallyBottomSheetEvent.VISIBLE
                        }
                    )
                    // A null summary or action list gives an empty list, so the section is still
                    // drawn with no rows; the mapping runs again on each recomposition.
                    SummaryActionsList(
                        items = (summary?.actions?.map {
                            it.toUiType()
                        } ?: emptyList()).toImmutableList(),
                        isBusy = state.isBusy,
                        title = state.actionsTitle,
                        onActionClick = onAction
                    )
                    // The receipt item is drawn only when price details exist, and its dismiss
                    // resets the shared sheet event to HIDDEN.
                    val priceDetails = summary?.priceDetails
                    if (priceDetails != null) {
                        SharedReceiptItem(
                            bottomSheetEvent = bottomSheetEvent.value,
                            details = priceDetails,
                            onBottomSheetDismiss = {
                                bottomSheetEvent.value = RallyBottomSheetEvent.HIDDEN
                            }
                        )
                    }
                    // A missing or empty action list skips the email button entirely.
                    val actions = summary?.actions
                    if (actions != null && actions.isNotEmpty()) {
                        // The state is null unless some action maps to the EMAIL type; then it is
                        // LOADING while emailState is loading and ENABLED otherwise. For example,
                        // two actions that map to non-email types give null and no button, while
                        // one EMAIL action with isLoading true gives LOADING.
                        val emailButtonState = when {
                            actions.any { action ->
                                action.toUiType().type == ActionType.EMAIL
                            } -> when {
                                state.emailState.isLoading -> RallyButtonState.LOADING
                                else -> RallyButtonState.ENABLED
                            }

                            else -> null
                        }
                        if (emailButtonState != null) {
                            Spacer(
                                modifier = Modifier
                                    .height(height = 16.dp)
                            )
                            // The button sends ActionType.EMAIL through the same onAction callback
                            // the action list uses, 16dp below it.
                            PrimaryButton(
                                text = stringResource(R.string.parking_summary_add_email),
                                modifier = Modifier
                                    .padding(horizontal = 16.dp),
                                onClick = {
                                    onAction(ActionType.EMAIL)
                                },
                                state = emailButtonState
                            )
                        }
                    }
                }
            }
        }
    }
}
