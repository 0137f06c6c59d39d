/*
 * Renders the add-wallet screen body as a composable lambda that takes inner padding. It builds a
 * scrollable column holding the input form, the confirmation button and, when a result is present,
 * either an error bottom sheet or a success popup. The constructor captures the callbacks and both
 * state objects, and invoke reads the AddWalletState fields again on every call. Remembered values
 * tie a launched effect to onDismiss and tie a combined action to the two result callbacks, so
 * each is rebuilt only when those callbacks change. Node and group calls on the Composer must stay
 * paired and in this order, or the composition's recorded structure goes out of step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.payments.wallet.add

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.payments.repo.wallet.models.response.PaymentRegionsResponse
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.AddWalletState
import unnamed.BottomSheetComposables
import unnamed.DismissAndContinueAction
import unnamed.ImmutableCollectionsKt
import unnamed.PaddingValues2
import unnamed.PaymentStrings
import unnamed.WalletFormState
import unnamed.WalletTopUpPopup
import unnamed.WalletUpdateResult

/**
 * Implements Function3 so it can be passed wherever a composable content lambda taking
 * PaddingValues2 is expected. Every field is a val and is never reassigned after construction.
 */
class AddWalletContent(
    val onDismiss: () -> Unit,
    val walletFormState: WalletFormState,
    val walletState: AddWalletState,
    val onCardChange: (PaymentRegionsResponse.Region) -> Unit,
    val onSubmit: () -> Unit,
    val onErrorDismiss: () -> Unit,
    val onSuccessContinue: () -> Unit
) : Function3<PaddingValues2, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerPadding: PaddingValues2, composer: Composer, i: Int) {
        var flags = i
        // When bits 6 of the incoming flags are clear, the padding bits are set here: 4 if
        // composer.changed(innerPadding) returns true, otherwise 2.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(innerPadding)) 4 else 2)
        }
        // Work runs only when shouldExecute allows it; otherwise the else branch skips the whole
        // group and keeps what was emitted last time.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // The effect block is remembered and rebuilt only when onDismiss changes or nothing
            // was stored yet, so LaunchedEffect gets the same block across recompositions.
            val dismissChanged = composer.changed(onDismiss)
            var effect = composer.rememberedValue()
            val empty = Composer.Empty
            if (dismissChanged || effect === empty) {
                effect = `AddWalletScreenKt$AddWalletScreen$2$1$1`(onDismiss, null)
                composer.updateRememberedValue(effect)
            }
            unnamed.ComposeCalls.LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit, composer)
            val modifier = Modifier
            val paddedModifier = modifier.padding(innerPadding).fillMaxSize()
            // The same spacing value is reused below to pad the confirmation button.
            val spacing = 16f
            val scrollModifier = (unnamed.ComposeCalls.padding(paddedModifier, spacing, 0.0f, 2)).verticalScroll(unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1))
            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            // These values are read before the node is started because the setters below write
            // them onto the node.
            val compoundKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(scrollModifier)
            val constructor = ComposeUiNode.Constructor
            // A null from composer.applier never falls through. invalidApplier is called and a
            // NullPointerException is thrown before any node work.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            // Column node holding the form, the button and the result UI
            composer.startReusableNode()
            // A new layout node is created only while inserting; on later recompositions the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)
            val state = walletState
            val str = state.inputText
            val walletName = state.walletName
            val label = state.inputOptions
            val regions = state.regions
            // A null region list becomes an empty item list, so the form always receives a list
            // and simply shows no choices.
            val regionList = if (regions == null) {
                ImmutableCollectionsKt.toItemList(emptyList<PaymentRegionsResponse.Region>())
            } else {
                regions
            }
            // walletName is not passed to the form; it serves as the button text and fills the
            // result messages.
            AddWalletScreenKt.AddWalletInputForm(walletFormState, str, label, regionList, onCardChange, null, composer, 0)
            // The button text is the wallet name read from the same state, so it matches the name
            // shown in the error and success messages.
            val buttonText = state.walletName
            val buttonEnabled = state.isSubmitEnabled
            val buttonModifier = unnamed.ComposeCalls.padding(modifier, 0.0f, spacing, 1)
            AddWalletScreenKt.ConfirmationButton(buttonText, buttonEnabled, onSubmit, buttonModifier, composer, 3072, 0)
            // result selects the overlay: null shows nothing, an error shows the bottom sheet,
            // success shows the popup, and any other type shows nothing.
            val result = state.result
            // Each branch opens its group with a different constant key and closes it with
            // composer.endReplaceGroup(). The null case is closed by the shared composer.endReplaceGroup() after the if.
            if (result == null) {
                composer.startReplaceGroup(-1622431482)
            } else {
                composer.startReplaceGroup(-1622431481)
                if (result is WalletUpdateResult.WalletUpdateError) {
                    composer.startReplaceGroup(432829585)
                    // The sheet is always passed VISIBLE while an error result is held, so it
                    // stays on screen until the state's result changes.
                    BottomSheetComposables.ErrorBottomSheet(
                        unnamed.ComposeCalls.stringResource(
                            PaymentStrings.payment_add_wallet_error_sheet_title,
                            arrayOf<Any?>(walletName),
                            composer, 0
                        ),
                        unnamed.ComposeCalls.stringResource(PaymentStrings.payment_add_wallet_error_sheet_message, composer, 0),
                        RallyBottomSheetEvent.VISIBLE,
                        onErrorDismiss,
                        null,
                        composer,
                        384
                    )
                    composer.endReplaceGroup()
                } else if (result is WalletUpdateResult.Success) {
                    composer.startReplaceGroup(433433651)
                    val text = unnamed.ComposeCalls.stringResource(
                        PaymentStrings.payment_add_wallet_success_popup_text,
                        arrayOf<Any?>(walletName),
                        composer, 0
                    )
                    // The non-short-circuit or makes both changed calls run every time, keeping
                    // the composer's change tracking aligned whichever callback changed.
                    val callbacksChanged = composer.changed(onErrorDismiss) or composer.changed(onSuccessContinue)
                    var action = composer.rememberedValue()
                    if (callbacksChanged || action === empty) {
                        // Success reuses onErrorDismiss, pairing it with onSuccessContinue in one
                        // action handed to the popup.
                        action = DismissAndContinueAction(onErrorDismiss, onSuccessContinue)
                        composer.updateRememberedValue(action)
                    }
                    WalletTopUpPopup.ShowTopUpResult(text, result, action as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // Any other result type still opens and closes its own group, so the group
                    // structure stays consistent across the branches.
                    composer.startReplaceGroup(433998502)
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
            // Closes the column node started by startReusableNode; nothing may be emitted into it
            // after this point.
            composer.endNode()
        } else {
            // Skipping keeps the content recorded last time, including the effect, the node and
            // any overlay.
            composer.skipToGroupEnd()
        }
    }
}
