/*
 * Draws the direct debit screen each time the composer calls invoke. It reads the current
 * BillogramDirectDebitState, draws DirectDebitContent, and overlays a web view when the state asks
 * for one. It then declares the no-network, leave-screen, organization-in-use and switch sheets,
 * each shown or hidden by flags in that same state. Every callback passed to a child is a small
 * function object built from the view model, navigator or event handler. Each is kept in the
 * composer's remembered slots and rebuilt only when something it captures changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramPaymentViewModel
import net.quarotro.rally.components.RallyBottomSheetEvent

import unnamed.BillogramDirectDebitAction2
import unnamed.BillogramDirectDebitState
import androidx.compose.runtime.State
import unnamed.DescriptionBottomSheet
import unnamed.DialogScreens
import unnamed.DirectDebitContentKt
import unnamed.LocalColorPalette
import androidx.compose.runtime.MutableState
import unnamed.NavigateSheetAction
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.background

/**
 * Takes the view model, sheet navigator, event handler and UI state holder, and acts as a content
 * lambda that receives PaddingValues, the Composer and a change bitmask.
 */
class BillogramDirectDebitContent(
    val viewModel: BillogramDirectDebitViewModel,
    val navigator: SheetController,
    val eventHandler: SwitchedAction3,
    uiState: MutableState
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * Stored as read-only State because invoke only reads it. The same object is still captured by
     * BillogramDirectDebitAction2 and compared when deciding whether to rebuild that callback.
     */
    val uiState: State = uiState

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // Bits under mask 6 describe paddingValues; if the caller left them unset, the composer is
        // asked. For example, 16 with unchanged padding becomes 18, which matches the test below
        // and lets the body be skipped.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Skips the content when the inputs are unchanged
        if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
            // Only the top padding is set; the mask keeps the other sides at their defaults
            val modifier: Modifier =
                unnamed.ComposeCalls.padding(
                    Modifier, 
                    paddingValues.getTopPadding(), 
                    0.0f, 
                    0.0f, 
                    0.0f, 
                    13
                )
                    .fillMaxSize()
            // The background color comes from the ThemeColors provided through LocalColorPalette,
            // and the cast fails if that local holds another type.
            val modifier1 = modifier.background((composer.consume(LocalColorPalette) as ThemeColors).backgroundColor,
                RectangleShape)
            // Reading value during composition makes this scope recompose when the state changes;
            // the cast assumes the holder always contains a BillogramDirectDebitState.
            val state = (this.uiState.value as BillogramDirectDebitState)
            val viewModelFormHolder: BillogramPaymentViewModel = viewModel.formHolder
            // Remembered callbacks are recreated only when what they capture changes
            val z0 = composer.changedInstance(viewModel)
            // Remembered slots are matched by call order, so these rememberedValue calls must run
            // in the same sequence every time; Composer.Empty means the slot is being filled for
            // the first time.
            var value: Any? = composer.rememberedValue()
            if (z0 || value === Composer.Empty) {
                value = ContactCustomerCareClickedFunction(viewModel)
                composer.updateRememberedValue(value as Any?)
            }
            val state1 = value as (() -> Unit)
            val z = composer.changedInstance(viewModel) or composer.changed(navigator)
            var value2: Any? = composer.rememberedValue()
            if (z || value2 === Composer.Empty) {
                value2 = NavigateSheetAction(0, viewModel, navigator)
                composer.updateRememberedValue(value2 as Any?)
            }
            val state2 = value2 as (() -> Unit)
            val z1 = composer.changed(eventHandler) or composer.changedInstance(viewModel)
            var value3: Any? = composer.rememberedValue()
            if (z1 || value3 === Composer.Empty) {
                value3 = EventHandlerAction(0, eventHandler, viewModel)
                composer.updateRememberedValue(value3 as Any?)
            }
            // The navigation callback is passed before the customer care tracking callback, and
            // the event handler action is cast to a one-argument function whose argument type is
            // not checked here.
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
            // The web view is drawn only when showWebView is true and webViewState is non-null;
            // otherwise screenState is null and no overlay appears.
            val screenState: WebViewState? = state.webViewState.takeIf { _ -> state.showWebView }
            // Each branch opens a replace group with its own key so the composer keeps the two
            // layouts apart, and the single endReplaceGroup after the if closes whichever group
            // was opened.
            if (screenState == null) {
                composer.startReplaceGroup(1432189597)
            } else {
                composer.startReplaceGroup(1432189598)
                // The overlay gets the same top-padded, full-size, themed background modifier as
                // the main content, built again here instead of reusing modifier1.
                WebViewScreens.ScreenContent(
                    screenState,
                    (unnamed.ComposeCalls.padding(
                            Modifier, 
                            paddingValues.getTopPadding(), 
                            0.0f, 
                            0.0f, 
                            0.0f, 
                            13
                        )
                            .fillMaxSize()).background((composer.consume(LocalColorPalette) as ThemeColors).backgroundColor,
                        RectangleShape),
                    composer,
                    0
                )
            }
            composer.endReplaceGroup()
            // The no-network modal flag chooses the sheet event, and the sheet's callback is a
            // remembered ViewModelAction tied to the view model instance.
            val event =
                if (state.showNoNetworkConnectionModal) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN
            val z6 = composer.changedInstance(viewModel)
            var value5: Any? = composer.rememberedValue()
            if (z6 || value5 === Composer.Empty) {
                value5 = ViewModelAction(viewModel, 0)
                composer.updateRememberedValue(value5 as Any?)
            }
            DialogScreens.ShowBottomSheet(
                event,
                value5 as Any? as () -> Unit,
                composer,
                0
            )
            val visible = state.bottomSheetVisibilityState.leaveScreenVisible
            // This callback captures three values, so a change in the view model, uiState or event
            // handler rebuilds it.
            val z2 = composer.changedInstance(viewModel) or composer.changed(uiState) or composer.changed(eventHandler)
            var value6: Any? = composer.rememberedValue()
            if (z2 || value6 === Composer.Empty) {
                value6 = BillogramDirectDebitAction2(viewModel, eventHandler, uiState)
                composer.updateRememberedValue(value6 as Any?)
            }
            val state5 = value6 as (() -> Unit)
            val z3 = composer.changedInstance(viewModel)
            var value7: Any? = composer.rememberedValue()
            if (z3 || value7 === Composer.Empty) {
                value7 = ZeroArgActionLambda(viewModel, 0)
                composer.updateRememberedValue(value7 as Any?)
            }
            PaymentExitComponents.LeaveScreenBottomSheet(
                visible,
                state5,
                value7 as Any? as () -> Unit,
                composer,
                0
            )
            val opened = state.bottomSheetVisibilityState.organizationInUseVisible
            val z4 = composer.changedInstance(viewModel)
            var value8: Any? = composer.rememberedValue()
            if (z4 || value8 === Composer.Empty) {
                value8 = RefreshObserver(viewModel, 0)
                composer.updateRememberedValue(value8 as Any?)
            }
            val state3 = value8 as (() -> Unit)
            // A missing description becomes an empty string, so DescriptionBottomSheet.show always
            // receives a non-null String.
            var organizationInUseBottomSheetDescription: String? =
                state.organizationInUseBottomSheetDescription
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
            val z5 = composer.changedInstance(viewModel)
            var value9: Any? = composer.rememberedValue()
            if (z5 || value9 === Composer.Empty) {
                value9 = SafeCallFunction(viewModel, 0)
                composer.updateRememberedValue(value9 as Any?)
            }
            val onClick = value9 as (() -> Unit)
            // The switch sheet follows switchSheetVisible and uses a remembered SafeCallFunction
            // as its click action.
            SwitchComponents.show(0, composer, onClick, showBottomSheet)
            return
        }
        // Reached only when shouldExecute returns false, in which case the composer keeps the
        // content already emitted for this group.
        composer.skipToGroupEnd()
    }
}
