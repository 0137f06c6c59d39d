package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.h

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramPaymentViewModel
import net.quarotro.rally.components.RallyBottomSheetEvent

import unnamed.BackgroundModifier
import unnamed.BillogramDirectDebitAction2
import unnamed.BillogramDirectDebitState
import unnamed.ComposeState
import unnamed.DescriptionBottomSheet
import unnamed.DialogScreens
import unnamed.DirectDebitContentKt
import unnamed.GooglePayCardSelectionClosedEvent
import unnamed.LocalColorPalette
import unnamed.ModifierSizing
import unnamed.MutableValue
import unnamed.NavigateSheetAction
import unnamed.PaddingValues4
import unnamed.PaymentExitComponents
import unnamed.RefreshObserver
import unnamed.SafeCallFunction
import unnamed.SheetController
import unnamed.SwitchComponents
import unnamed.SwitchedAction3
import unnamed.ThemeColors
import unnamed.WebViewScreens
import unnamed.WebViewState
import unnamed.ZeroArgActionLambda
import unnamed.EventHandlerAction
import unnamed.ViewModelAction

/**
 * Composable body for the direct debit screen: the form, an optional web view, then four bottom
 * sheets, all driven by one state snapshot.
 */
class BillogramDirectDebitContent(
    val viewModel: BillogramDirectDebitViewModel,
    val navigator: SheetController,
    val eventHandler: SwitchedAction3,
    uiState: MutableValue
) : (PaddingValues4, Composer, Int) -> Unit {
    val uiState: ComposeState = uiState

    override fun invoke(paddingValues: PaddingValues4, composer: Composer, changed: Int) {
        var changed = changed
        // Bits 1 and 2 hold the padding's change state; when both are clear the caller gave no
        // hint, so it is compared here: 4 means changed, 2 means same.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.N(paddingValues)) 4 else 2)
        }
        // Skips the content when the inputs are unchanged
        if (composer.q(changed and 1, (changed and 19) != 18)) {
            // Only the top padding is set; the mask keeps the other sides at their defaults
            val modifier: Modifier =
                GooglePayCardSelectionClosedEvent.padding(
                    Modifier,
                    paddingValues.getTopPadding(),
                    0.0f,
                    0.0f,
                    0.0f,
                    13
                )
                    .then(ModifierSizing.sizeModifier)
            val modifier1 = BackgroundModifier.background(
                modifier,
                (composer.P(LocalColorPalette) as ThemeColors).backgroundColor,
                h.a
            )
            // The state is read once so every sheet below sees the same snapshot within this
            // composition.
            val state = (this.uiState.value as BillogramDirectDebitState)
            val viewModelFormHolder: BillogramPaymentViewModel = viewModel.formHolder
            // Remembered callbacks are recreated only when what they capture changes
            val z0 = composer.A(viewModel)
            var value: Any? = composer.y()
            if (z0 || value === Composer.Empty) {
                value = ContactCustomerCareClickedFunction(viewModel)
                composer.r(value as Any?)
            }
            val state1 = value as (() -> Unit)
            // This callback captures both the view model and the navigator, so a change in either
            // must rebuild it.
            val z = composer.A(viewModel) or composer.N(navigator)
            var value2: Any? = composer.y()
            if (z || value2 === Composer.Empty) {
                value2 = NavigateSheetAction(0, viewModel, navigator)
                composer.r(value2 as Any?)
            }
            val state2 = value2 as (() -> Unit)
            val z1 = composer.N(eventHandler) or composer.A(viewModel)
            var value3: Any? = composer.y()
            if (z1 || value3 === Composer.Empty) {
                value3 = EventHandlerAction(0, eventHandler, viewModel)
                composer.r(value3 as Any?)
            }
            // The two zero-argument callbacks are passed in swapped order, navigation before
            // customer care; keep this order if the signature stays the same.
            DirectDebitContentKt.DirectDebitContent(
                state,
                viewModelFormHolder,
                state2,
                state1,
                value3 as Any? as Function1<Any?, Unit>,
                modifier1,
                composer,
                0
            )
            // A web view state is ignored unless showWebView is set, so a stale state alone never
            // shows the web view.
            val screenState: WebViewState? = state.webViewState.takeIf { _ -> state.showWebView }
            if (screenState == null) {
                // The two group keys keep the web view's slots apart from the empty branch, so
                // toggling it does not disturb the sheets that follow.
                composer.O(1432189597)
            } else {
                composer.O(1432189598)
                // This uses the same top-padded, full-size background modifier as the form, so the
                // web view covers the form exactly.
                WebViewScreens.ScreenContent(
                    screenState,
                    BackgroundModifier.background(
                        GooglePayCardSelectionClosedEvent.padding(
                            Modifier,
                            paddingValues.getTopPadding(),
                            0.0f,
                            0.0f,
                            0.0f,
                            13
                        )
                            .then(ModifierSizing.sizeModifier),
                        (composer.P(LocalColorPalette) as ThemeColors).backgroundColor,
                        h.a
                    ),
                    composer,
                    0
                )
            }
            // Closes whichever of the two groups opened above; both branches must reach this line.
            composer.I()
            val event =
                if (state.showNoNetworkConnectionModal) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN
            val z6 = composer.A(viewModel)
            var value5: Any? = composer.y()
            if (z6 || value5 === Composer.Empty) {
                value5 = ViewModelAction(viewModel, 0)
                composer.r(value5 as Any?)
            }
            DialogScreens.ShowBottomSheet(
                event,
                value5 as Any? as () -> Unit,
                composer,
                0
            )
            val visible = state.bottomSheetVisibilityState.leaveScreenVisible
            // The leave action captures the view model, the ui state and the event handler, so any
            // of them changing rebuilds it.
            val z2 = composer.A(viewModel) or composer.N(uiState) or composer.N(eventHandler)
            var value6: Any? = composer.y()
            if (z2 || value6 === Composer.Empty) {
                value6 = BillogramDirectDebitAction2(viewModel, eventHandler, uiState)
                composer.r(value6 as Any?)
            }
            val state5 = value6 as (() -> Unit)
            val z3 = composer.A(viewModel)
            var value7: Any? = composer.y()
            if (z3 || value7 === Composer.Empty) {
                value7 = ZeroArgActionLambda(viewModel, 0)
                composer.r(value7 as Any?)
            }
            // Shown only while leaveScreenVisible is true; the confirm action goes first and the
            // dismiss action second.
            PaymentExitComponents.LeaveScreenBottomSheet(
                visible,
                state5,
                value7 as Any? as () -> Unit,
                composer,
                0
            )
            val opened = state.bottomSheetVisibilityState.organizationInUseVisible
            val z4 = composer.A(viewModel)
            var value8: Any? = composer.y()
            if (z4 || value8 === Composer.Empty) {
                value8 = RefreshObserver(viewModel, 0)
                composer.r(value8 as Any?)
            }
            val state3 = value8 as (() -> Unit)
            var organizationInUseBottomSheetDescription: String? =
                state.organizationInUseBottomSheetDescription
            // A missing description is shown as an empty text rather than hiding the sheet;
            // visibility rests only on organizationInUseVisible.
            if (organizationInUseBottomSheetDescription == null) {
                organizationInUseBottomSheetDescription = ""
            }
            DescriptionBottomSheet.show(
                0,
                composer,
                organizationInUseBottomSheetDescription,
                state3,
                opened
            )
            val showBottomSheet = state.bottomSheetVisibilityState.switchSheetVisible
            val z5 = composer.A(viewModel)
            var value9: Any? = composer.y()
            if (z5 || value9 === Composer.Empty) {
                value9 = SafeCallFunction(viewModel, 0)
                composer.r(value9 as Any?)
            }
            val onClick = value9 as (() -> Unit)
            SwitchComponents.show(0, composer, onClick, showBottomSheet)
            return
        }
        // Reached only when composition is skipped; marks the group so the earlier output is
        // reused as it is.
        composer.H()
    }
}
