package net.quarotro.android.payments.wallet.add

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.payments.repo.wallet.models.response.PaymentRegionsResponse
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.AddWalletState
import unnamed.ApplierChecks
import unnamed.BottomSheetComposables
import unnamed.ComposeUpdater
import unnamed.DismissAndContinueAction
import unnamed.DragStateHelpers
import unnamed.EffectHelper
import unnamed.FillModifiers
import unnamed.ImmutableCollectionsKt
import unnamed.LayoutAlignment
import unnamed.PaddingModifiers
import unnamed.PaddingValues2
import unnamed.PaymentStrings
import unnamed.StringResources
import unnamed.WalletFormState
import unnamed.WalletTopUpPopup
import unnamed.WalletUpdateResult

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
        // composer.N(innerPadding) returns true, otherwise 2.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.N(innerPadding)) 4 else 2)
        }
        // The second argument is false only when bits 0x13 equal exactly 18 (0x10 and 2 set, 1
        // clear). Otherwise the else branch runs and nothing below is emitted.
        if (composer.q(flags and 1, (flags and 0x13) != 18)) {
            val dismissChanged = composer.N(onDismiss)
            var effect = composer.y()
            val empty = Composer.Empty
            // The effect block is rebuilt only when the onDismiss check returns true or the slot
            // still holds Composer.Empty. In every other pass the stored instance is reused, so
            // the effect gets the same block object.
            if (dismissChanged || effect === empty) {
                effect = `AddWalletScreenKt$AddWalletScreen$2$1$1`(onDismiss, null)
                composer.r(effect)
            }
            EffectHelper.launchEffect(composer, Unit, effect as suspend CoroutineScope.() -> Unit)
            val modifier = Modifier
            val paddedModifier = FillModifiers.fillMax(PaddingModifiers.padding(modifier, innerPadding))
            val spacing = 16f
            val scrollModifier = DragStateHelpers.applyState(
                PaddingModifiers.paddingSymmetric(paddedModifier, spacing, 0.0f, 2),
                DragStateHelpers.rememberState(composer)
            )
            val measurePolicy = androidx.compose.foundation.layout.b.a(
                androidx.compose.foundation.layout.a.c,
                LayoutAlignment.Companion.start,
                composer,
                0
            )
            val compoundKeyHash = composer.m().hashCode()
            val localMap = composer.o()
            val materializedModifier = ComposedModifierKt.c(composer, scrollModifier)
            val constructor = ComposeUiNode.Companion.b
            // A null from composer.k() never falls through. invalidApplier is called and a
            // NullPointerException is thrown before any node work.
            if (composer.k() == null) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            // Column node holding the form, the button and the result UI
            composer.D()
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            // All node properties are written before any child content below is emitted into this
            // node.
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
            ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
            ComposeUpdater.setKeyHash(composer, compoundKeyHash, ComposeUiNode.Companion.j)
            ComposeUpdater.update(composer, ComposeUiNode.Companion.k)
            ComposeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d)
            val state = walletState
            val str = state.inputText
            val walletName = state.walletName
            val label = state.inputOptions
            val regions = state.regions
            // A null regions value becomes an empty item list, so AddWalletInputForm always
            // receives a list.
            val regionList = if (regions == null) {
                ImmutableCollectionsKt.toItemList(emptyList<PaymentRegionsResponse.Region>())
            } else {
                regions
            }
            AddWalletScreenKt.AddWalletInputForm(walletFormState, str, label, regionList, onCardChange, null, composer, 0)
            // The button label is the wallet name, the same value passed as the format argument to
            // both result texts.
            val buttonText = state.walletName
            val buttonEnabled = state.isSubmitEnabled
            val buttonModifier = PaddingModifiers.paddingSymmetric(modifier, 0.0f, spacing, 1)
            AddWalletScreenKt.ConfirmationButton(buttonText, buttonEnabled, onSubmit, buttonModifier, composer, 3072, 0)
            val result = state.result
            // Each branch opens its group with a different constant key and closes it with
            // composer.I(). The null case is closed by the shared composer.I() after the if.
            if (result == null) {
                composer.O(-1622431482)
            } else {
                composer.O(-1622431481)
                if (result is WalletUpdateResult.WalletUpdateError) {
                    composer.O(432829585)
                    BottomSheetComposables.ErrorBottomSheet(
                        StringResources.formattedString(
                            PaymentStrings.payment_add_wallet_error_sheet_title,
                            arrayOf<Any?>(walletName),
                            composer
                        ),
                        StringResources.stringRes(composer, PaymentStrings.payment_add_wallet_error_sheet_message),
                        RallyBottomSheetEvent.VISIBLE,
                        onErrorDismiss,
                        null,
                        composer,
                        384
                    )
                    composer.I()
                } else if (result is WalletUpdateResult.Success) {
                    composer.O(433433651)
                    val text = StringResources.formattedString(
                        PaymentStrings.payment_add_wallet_success_popup_text,
                        arrayOf<Any?>(walletName),
                        composer
                    )
                    // Kotlin's Boolean `or` does not short-circuit, so both callbacks are always
                    // checked. The action is rebuilt if either check returns true.
                    val callbacksChanged = composer.N(onErrorDismiss) or composer.N(onSuccessContinue)
                    var action = composer.y()
                    if (callbacksChanged || action === empty) {
                        // On success, the action is built from both onErrorDismiss and
                        // onSuccessContinue.
                        action = DismissAndContinueAction(onErrorDismiss, onSuccessContinue)
                        composer.r(action)
                    }
                    WalletTopUpPopup.ShowTopUpResult(text, result, action as () -> Unit, composer, 0)
                    composer.I()
                } else {
                    // Results that are neither error nor success still open and close a group, but
                    // they render nothing.
                    composer.O(433998502)
                    composer.I()
                }
            }
            // Closes the group opened for the result branch, whether the result was null or not.
            composer.I()
            composer.s()
        } else {
            composer.H()
        }
    }
}
