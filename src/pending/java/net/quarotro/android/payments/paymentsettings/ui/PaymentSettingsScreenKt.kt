@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("PaymentSettingsScreenKt")

package net.quarotro.android.payments.paymentsettings.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KFunction
import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.ProgressIndicatorKt
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.BackgroundModifiers
import unnamed.ComposeErrors
import unnamed.ErrorDismissAction
import unnamed.ErrorRetryAction
import unnamed.LoadingIndicatorRestart
import androidx.compose.ui.platform.LocalLifecycleOwner
import unnamed.MultipleMopItemAction
import unnamed.MultipleMopPaymentSettingsButtonActions
import unnamed.MultipleMopPaymentSettingsKt
import unnamed.MultipleMopSimpleAction
import androidx.compose.runtime.MutableState
import unnamed.ParkingDetailsBar
import unnamed.PaymentSettingsContentLambda
import unnamed.PaymentSettingsStrings
import unnamed.PaymentSettingsViewState
import unnamed.PaymentStringResources
import unnamed.ThemeColors
import unnamed.SingleMopExtraAction
import unnamed.SingleMopItemAction
import unnamed.SingleMopPaymentSettingsButtonActions
import unnamed.SingleMopPaymentSettingsKt
import unnamed.SingleMopSelectAction
import unnamed.SingleMopSimpleAction
import unnamed.SingleMopUpdateAction
import unnamed.SizeModifiers
import unnamed.ThemeLocals
import unnamed.ViewModelAction

public fun PaymentSettingsLoadingIndicator(
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer!!.startRestartGroup(605370739)
    // Bit 0 of changed forces composition. Otherwise the function is skipped only when the
    // composer reports it may skip.
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val modifier = BackgroundModifiers.background(
            SizeModifiers.fillMaxSize,
            (composerImpl.consume(ThemeLocals.localColors) as ThemeColors).background,
            RectangleShape
        )
        val measurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
        // The key hash and locals are read before the node starts. They belong to the parent
        // position, not to the box.
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localValues = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        // S is true while inserting new content, so a box node is created only on first
        // composition. Later passes reuse the existing node.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composerImpl, localValues, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        // The value 48 marks the size and colour arguments as static. The trailing 1 leaves the
        // first, modifier, parameter at its default.
        ProgressIndicatorKt.ProgressIndicator(null, IndicatorSize.LARGE, IndicatorColor.Accent, composerImpl, 48, 1)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(LoadingIndicatorRestart(changed))
    }
}

public fun PaymentSettingsScreen(
    isMmopSetByDefault: Boolean,
    isLoading: Boolean,
    modifier: Modifier?,
    onDismiss: Function0<Unit>?,
    onAddPrivateAccount: Function1<*, Unit>?,
    onNavigate: Function2<*, *, Unit>?,
    onUpdatePaymentMethodPrivate: Function1<*, Unit>?,
    onPaymentMethodForPrivateAdd: Function1<*, Unit>?,
    onPaymentMethodOptions: Function0<Unit>?,
    onPromotions: Function1<*, Unit>?,
    onHelp: Function1<*, Unit>?,
    onAddBusinessAccount: Function0<Unit>?,
    onBusinessAccountMultipleMop: Function3<*, *, *, Unit>?,
    onInvoices: Function1<*, Unit>?,
    onPayFine: Function1<*, Unit>?,
    onRemoveWallet: Function2<*, *, Unit>?,
    onAddPaymentMethod: Function2<*, *, Unit>?,
    onEditWallet: Function1<*, Unit>?,
    onDiscountCode: Function1<*, Unit>?,
    onRemovePaymentCard: Function1<*, Unit>?,
    viewModel: PaymentSettingsViewModel?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer!!.startRestartGroup(358788217)
    // Change flags of the parameters, three bits per parameter
    var dirty = changed or (if (composerImpl.changed(isMmopSetByDefault)) 4 else 2) or
        (if (composerImpl.changed(isLoading)) 32 else 16) or 0x180 or
        (if (composerImpl.changedInstance(onDismiss)) 2048 else 1024)
    dirty = dirty or (if (composerImpl.changedInstance(onAddPrivateAccount)) 16384 else 8192)
    dirty = dirty or (if (composerImpl.changedInstance(onNavigate)) 131072 else 65536)
    dirty = dirty or (if (composerImpl.changedInstance(onUpdatePaymentMethodPrivate)) 1048576 else 524288)
    dirty = dirty or (if (composerImpl.changedInstance(onPaymentMethodForPrivateAdd)) 8388608 else 4194304)
    dirty = dirty or (if (composerImpl.changedInstance(onPaymentMethodOptions)) 67108864 else 33554432)
    dirty = dirty or (if (composerImpl.changedInstance(onPromotions)) 536870912 else 268435456)
    // The second word starts a fresh numbering at bits 1-3, so onHelp uses 4/2 and each later
    // callback shifts three bits further, ending with onRemovePaymentCard at 536870912/268435456.
    val dirty1 = (if (composerImpl.changedInstance(onHelp)) 4 else 2) or
        (if (composerImpl.changedInstance(onAddBusinessAccount)) 32 else 16) or
        (if (composerImpl.changedInstance(onBusinessAccountMultipleMop)) 256 else 128) or
        (if (composerImpl.changedInstance(onInvoices)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onPayFine)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onRemoveWallet)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onAddPaymentMethod)) 1048576 else 524288) or
        (if (composerImpl.changedInstance(onEditWallet)) 8388608 else 4194304) or
        (if (composerImpl.changedInstance(onDiscountCode)) 67108864 else 33554432) or
        (if (composerImpl.changedInstance(onRemovePaymentCard)) 536870912 else 268435456)
    val viewModel1: PaymentSettingsViewModel?
    val modifier1: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378, dirty and 1)) {
        composerImpl.startDefaults()
        // Bit 0 of changed together with g0() returning false means the defaults were already
        // resolved on an earlier pass. The caller's modifier and viewModel are then reused rather
        // than looking the view model up again.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            modifier1 = modifier
            viewModel1 = viewModel
        } else {
            // Without a ViewModelStoreOwner in the composition there is nothing to scope the view
            // model to, so the screen fails immediately with an exception.
            val localViewModelStoreOwner = unnamed.ComposeCalls.currentViewModelStoreOwner(composerImpl, 0)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val defaultFactory = unnamed.ComposeCalls.createHiltViewModelFactory(localViewModelStoreOwner, composerImpl)
            // Owners that supply their own creation extras pass them on, for example saved-state
            // arguments; any other owner gets CreationExtras.Empty.
            val defaultExtras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                localViewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            viewModel1 = unnamed.ComposeCalls.viewModel(PaymentSettingsViewModel::class, localViewModelStoreOwner, null, defaultFactory, defaultExtras, composerImpl, 0, 0) as PaymentSettingsViewModel
            modifier1 = Modifier.Companion
        }
        composerImpl.endDefaults()
        val context = composerImpl.consume(androidx.compose.ui.platform.LocalContext) as Context
        val lifecycle = (composerImpl.consume(LocalLifecycleOwner) as LifecycleOwner).lifecycle
        // viewModel1 is non-null on this path because the default branch resolves it. A caller
        // that explicitly passes null with bit 0 set would fail here.
        val events = viewModel1!!.eventsFlow
        val viewState = unnamed.ComposeCalls.collectAsStateWithLifecycle(viewModel1.uiStateFlow, composerImpl)
        val featureState = unnamed.ComposeCalls.collectAsStateWithLifecycle(viewModel1.editPaymentMethodSheetHandler.state, composerImpl)
        val empty = Composer.Empty
        // Each remembered slot follows the same rule. rememberedValue() returns Composer.Empty only on the first
        // composition, and the stored value then survives recompositions in this exact slot order.
        // Reordering these blocks would mismatch the slots.
        var rememberedSnackbar = composerImpl.rememberedValue()
        if (rememberedSnackbar === empty) {
            rememberedSnackbar = RallySnackbarHostState()
            composerImpl.updateRememberedValue(rememberedSnackbar)
        }
        val snackbarState = rememberedSnackbar as RallySnackbarHostState
        var rememberedMmopState = composerImpl.rememberedValue()
        if (rememberedMmopState === empty) {
            // The initial flags are captured once. Later changes to isMmopSetByDefault or
            // isLoading in the parameters do not reset mmopState or loadingState, because nothing
            // re-keys them.
            rememberedMmopState = androidx.compose.runtime.mutableStateOf(isMmopSetByDefault)
            composerImpl.updateRememberedValue(rememberedMmopState)
        }
        val mmopState = rememberedMmopState as MutableState<Boolean>
        var rememberedLoadingState = composerImpl.rememberedValue()
        if (rememberedLoadingState === empty) {
            rememberedLoadingState = androidx.compose.runtime.mutableStateOf(isLoading)
            composerImpl.updateRememberedValue(rememberedLoadingState)
        }
        val loadingState = rememberedLoadingState as MutableState<Boolean>
        var rememberedSheetState = composerImpl.rememberedValue()
        if (rememberedSheetState === empty) {
            rememberedSheetState = androidx.compose.runtime.mutableStateOf(RallyBottomSheetEvent.HIDDEN)
            composerImpl.updateRememberedValue(rememberedSheetState)
        }
        val bottomSheetState = rememberedSheetState as MutableState<RallyBottomSheetEvent>
        // 0x70000 isolates onNavigate's group (bits 16-18). A value of 131072 (bit 17) means the
        // caller reported a new lambda, so the remembered copy is replaced even though the slot is
        // already filled.
        val navigateChanged = (0x70000 and dirty) == 131072
        var rememberedNavigate = composerImpl.rememberedValue()
        if (navigateChanged || rememberedNavigate === empty) {
            composerImpl.updateRememberedValue(onNavigate)
            rememberedNavigate = onNavigate
        }
        val navigate = rememberedNavigate as Function2<*, *, Unit>?
        val eventsChanged = composerImpl.changedInstance(viewModel1) or composerImpl.changed(navigate) or composerImpl.changedInstance(events)
        var eventsEffect = composerImpl.rememberedValue()
        if (eventsChanged || eventsEffect === empty) {
            eventsEffect = `PaymentSettingsScreenKt$PaymentSettingsScreen$18$1`(viewModel1, navigate, events, bottomSheetState, null)
            composerImpl.updateRememberedValue(eventsEffect)
        }
        // Because the key is Unit, a new eventsEffect instance will not restart a coroutine that
        // is already running. The first collector stays active.
        unnamed.ComposeCalls.LaunchedEffect(Unit, eventsEffect as Function2<*, *, *>, composerImpl, 0)
        val lifecycleChanged = composerImpl.changedInstance(lifecycle) or composerImpl.changedInstance(viewModel1)
        var lifecycleEffect = composerImpl.rememberedValue()
        if (lifecycleChanged || lifecycleEffect === empty) {
            lifecycleEffect = `PaymentSettingsScreenKt$PaymentSettingsScreen$19$1`(lifecycle, viewModel1, null)
            composerImpl.updateRememberedValue(lifecycleEffect)
        }
        // Keying on lifecycle restarts the lifecycle-bound coroutine when the owner's lifecycle
        // object changes.
        unnamed.ComposeCalls.LaunchedEffect(lifecycle, lifecycleEffect as Function2<*, *, *>, composerImpl, 0)
        val mmopValue = mmopState.value
        val loadingValue = loadingState.value
        val contextChanged = composerImpl.changedInstance(context)
        var snackbarEffect = composerImpl.rememberedValue()
        if (contextChanged || snackbarEffect === empty) {
            snackbarEffect = `PaymentSettingsScreenKt$PaymentSettingsScreen$20$1`(context, snackbarState, loadingState, mmopState, null)
            composerImpl.updateRememberedValue(snackbarEffect)
        }
        // This effect restarts whenever mmopValue or loadingValue flips, for example from false to
        // true. The block itself is only rebuilt when the Context changes.
        unnamed.ComposeCalls.LaunchedEffect(mmopValue, loadingValue, snackbarEffect as Function2<*, *, *>, composerImpl, 0)
        val isMultipleMop = (viewState.value as PaymentSettingsViewState).isMultipleMop
        // isMultipleMop is tri-state. true selects the multiple-method layout, false selects the
        // single-method layout, and null renders neither.
        if (isMultipleMop == true) {
            // Each branch opens a group with its own key so that slots from one layout are never
            // reused by the other.
            composerImpl.startReplaceGroup(-1510746501)
            val paymentSettingsViewState = viewState.value as PaymentSettingsViewState
            val feature = featureState.value
            val setEditSheetStateChanged = composerImpl.changedInstance(viewModel1)
            var rememberedSetEditSheetState = composerImpl.rememberedValue()
            if (setEditSheetStateChanged || rememberedSetEditSheetState === empty) {
                rememberedSetEditSheetState = viewModel1.editPaymentMethodSheetHandler::openEditPaymentMethod
                composerImpl.updateRememberedValue(rememberedSetEditSheetState)
            }
            val setEditSheetState = rememberedSetEditSheetState as KFunction<*>
            val setPaymentMethodChanged = composerImpl.changedInstance(viewModel1)
            var rememberedSetPaymentMethod = composerImpl.rememberedValue()
            if (setPaymentMethodChanged || rememberedSetPaymentMethod === empty) {
                rememberedSetPaymentMethod = viewModel1.editPaymentMethodSheetHandler::setPaymentMethodForFeature
                composerImpl.updateRememberedValue(rememberedSetPaymentMethod)
            }
            val setPaymentMethodForFeature = rememberedSetPaymentMethod as KFunction<*>
            val editSheetDismissChanged = composerImpl.changedInstance(viewModel1)
            var rememberedEditSheetDismiss = composerImpl.rememberedValue()
            if (editSheetDismissChanged || rememberedEditSheetDismiss === empty) {
                rememberedEditSheetDismiss = viewModel1.editPaymentMethodSheetHandler::clearTransientState
                composerImpl.updateRememberedValue(rememberedEditSheetDismiss)
            }
            val onEditSheetDismiss = rememberedEditSheetDismiss as KFunction<*>
            // Mask 0xe000000 covers onDiscountCode's group in dirty1 (bits 25-27). The value
            // 67108864 (bit 26) means the lambda changed.
            val discountCodeChanged = composerImpl.changedInstance(viewModel1) or ((dirty1 and 0xe000000) == 67108864)
            var rememberedDiscountCode = composerImpl.rememberedValue()
            if (discountCodeChanged || rememberedDiscountCode === empty) {
                rememberedDiscountCode = MultipleMopItemAction(1, viewModel1, onDiscountCode)
                composerImpl.updateRememberedValue(rememberedDiscountCode)
            }
            val discountCodeAction = rememberedDiscountCode as Function1<*, *>
            val editSheetDismissAction = onEditSheetDismiss as Function0<*>
            val setEditSheetStateAction = setEditSheetState as Function1<*, *>
            val setPaymentMethodAction = setPaymentMethodForFeature as Function1<*, *>
            // The same mask applied to dirty covers onPaymentMethodOptions, which sits at bits
            // 25-27 of the first word.
            val paymentMethodOptionsChanged = composerImpl.changedInstance(viewModel1) or ((dirty and 0xe000000) == 67108864)
            var rememberedPaymentMethodOptions = composerImpl.rememberedValue()
            if (paymentMethodOptionsChanged || rememberedPaymentMethodOptions === empty) {
                rememberedPaymentMethodOptions = MultipleMopSimpleAction(1, viewModel1, onPaymentMethodOptions)
                composerImpl.updateRememberedValue(rememberedPaymentMethodOptions)
            }
            val paymentMethodOptionsAction = rememberedPaymentMethodOptions as Function0<*>
            MultipleMopPaymentSettingsKt.MultipleMopPaymentSettings(
                paymentSettingsViewState,
                feature,
                snackbarState,
                onDismiss,
                MultipleMopPaymentSettingsButtonActions(
                    onAddPaymentMethod,
                    onRemoveWallet,
                    onEditWallet,
                    discountCodeAction,
                    editSheetDismissAction,
                    setEditSheetStateAction,
                    setPaymentMethodAction,
                    onRemovePaymentCard,
                    onHelp,
                    paymentMethodOptionsAction
                ),
                modifier1,
                composerImpl,
                (dirty and 0x1c00) or 0x30180
            )
            composerImpl.endReplaceGroup()
        } else if (isMultipleMop == false) {
            composerImpl.startReplaceGroup(-1509223595)
            val paymentSettingsViewState = viewState.value as PaymentSettingsViewState
            // Mask 0xe000 covers onAddPrivateAccount's group (bits 13-15). 16384 is its "changed"
            // bit.
            val addPrivateAccountChanged = composerImpl.changedInstance(viewModel1) or ((dirty and 0xe000) == 16384)
            var rememberedAddPrivateAccount = composerImpl.rememberedValue()
            if (addPrivateAccountChanged || rememberedAddPrivateAccount === empty) {
                rememberedAddPrivateAccount = SingleMopItemAction(viewModel1, onAddPrivateAccount)
                composerImpl.updateRememberedValue(rememberedAddPrivateAccount)
            }
            val addPrivateAccountAction = rememberedAddPrivateAccount as Function1<*, *>
            val viewModelActionChanged = composerImpl.changedInstance(viewModel1)
            var rememberedViewModelAction = composerImpl.rememberedValue()
            if (viewModelActionChanged || rememberedViewModelAction === empty) {
                rememberedViewModelAction = ViewModelAction(viewModel1, 1)
                composerImpl.updateRememberedValue(rememberedViewModelAction)
            }
            val viewModelAction = rememberedViewModelAction as Function0<*>
            // Mask 0x1c00000 covers onPaymentMethodForPrivateAdd (bits 22-24).
            val paymentMethodForPrivateAddChanged = ((0x1c00000 and dirty) == 8388608) or composerImpl.changedInstance(viewModel1)
            var rememberedPaymentMethodForPrivateAdd = composerImpl.rememberedValue()
            if (paymentMethodForPrivateAddChanged || rememberedPaymentMethodForPrivateAdd === empty) {
                rememberedPaymentMethodForPrivateAdd = SingleMopSelectAction(viewModel1, onPaymentMethodForPrivateAdd)
                composerImpl.updateRememberedValue(rememberedPaymentMethodForPrivateAdd)
            }
            val paymentMethodForPrivateAddAction = rememberedPaymentMethodForPrivateAdd as Function1<*, *>
            // Mask 0x380000 covers onUpdatePaymentMethodPrivate (bits 19-21).
            val updatePaymentMethodPrivateChanged = ((0x380000 and dirty) == 1048576) or composerImpl.changedInstance(viewModel1)
            var rememberedUpdatePaymentMethodPrivate = composerImpl.rememberedValue()
            if (updatePaymentMethodPrivateChanged || rememberedUpdatePaymentMethodPrivate === empty) {
                rememberedUpdatePaymentMethodPrivate = SingleMopUpdateAction(1, viewModel1, onUpdatePaymentMethodPrivate)
                composerImpl.updateRememberedValue(rememberedUpdatePaymentMethodPrivate)
            }
            val updatePaymentMethodPrivateAction = rememberedUpdatePaymentMethodPrivate as Function1<*, *>
            // In dirty1, 0x70 covers onAddBusinessAccount (bits 4-6) and 32 means it changed.
            val addBusinessAccountChanged = composerImpl.changedInstance(viewModel1) or ((dirty1 and 0x70) == 32)
            var rememberedAddBusinessAccount = composerImpl.rememberedValue()
            if (addBusinessAccountChanged || rememberedAddBusinessAccount === empty) {
                rememberedAddBusinessAccount = SingleMopSimpleAction(1, viewModel1, onAddBusinessAccount)
                composerImpl.updateRememberedValue(rememberedAddBusinessAccount)
            }
            val addBusinessAccountAction = rememberedAddBusinessAccount as Function0<*>
            // In dirty1, 0xe000 covers onPayFine (bits 13-15).
            val payFineChanged = composerImpl.changedInstance(viewModel1) or ((dirty1 and 0xe000) == 16384)
            var rememberedPayFine = composerImpl.rememberedValue()
            if (payFineChanged || rememberedPayFine === empty) {
                rememberedPayFine = SingleMopExtraAction(0, viewModel1, onPayFine)
                composerImpl.updateRememberedValue(rememberedPayFine)
            }
            val payFineAction = rememberedPayFine as Function1<*, *>
            SingleMopPaymentSettingsKt.SingleMopPaymentSettings(
                paymentSettingsViewState,
                snackbarState,
                onDismiss,
                SingleMopPaymentSettingsButtonActions(
                    addPrivateAccountAction,
                    viewModelAction,
                    paymentMethodForPrivateAddAction,
                    updatePaymentMethodPrivateAction,
                    addBusinessAccountAction,
                    onInvoices,
                    payFineAction,
                    onBusinessAccountMultipleMop,
                    onPaymentMethodOptions,
                    onPromotions
                ),
                modifier1,
                composerImpl,
                ((dirty shr 3) and 0x380) or 0x6030
            )
            composerImpl.endReplaceGroup()
        } else {
            // A non-null value that is neither true nor false cannot occur for a Boolean, so that
            // branch raises an error. A null value leaves an empty group in place of the layout.
            if (isMultipleMop != null) {
                throw ComposeErrors.unexpectedBranch(composerImpl, 1198192414, false)
            }
            composerImpl.startReplaceGroup(-1507545689)
            composerImpl.endReplaceGroup()
        }
        // The overlay follows the view state's isLoading, not the remembered loadingState. It is
        // drawn after the settings layout so it covers it.
        if ((viewState.value as PaymentSettingsViewState).isLoading) {
            composerImpl.startReplaceGroup(-1507446582)
            PaymentSettingsLoadingIndicator(composerImpl, 0)
        } else {
            composerImpl.startReplaceGroup(-1515878551)
        }
        composerImpl.endReplaceGroup()
        val sheetEvent = bottomSheetState.value
        val errorMessage = unnamed.ComposeCalls.stringResource(PaymentStringResources.generic_error_view_message, composerImpl, 0)
        val tryAgainText = unnamed.ComposeCalls.stringResource(
            PaymentSettingsStrings.payment_settings_screen_error_view_try_again_text, composerImpl, 0
        )
        val cancelText = unnamed.ComposeCalls.stringResource(
            PaymentSettingsStrings.payment_settings_screen_error_view_cancel_text, composerImpl, 0
        )
        val retryChanged = composerImpl.changedInstance(viewModel1)
        var rememberedRetry = composerImpl.rememberedValue()
        if (retryChanged || rememberedRetry === empty) {
            rememberedRetry = ErrorRetryAction(viewModel1, bottomSheetState)
            composerImpl.updateRememberedValue(rememberedRetry)
        }
        val retryAction = rememberedRetry as Function0<*>
        // The dismiss action only captures bottomSheetState, which is itself remembered, so it is
        // built once and never rebuilt.
        var rememberedErrorDismiss = composerImpl.rememberedValue()
        if (rememberedErrorDismiss === empty) {
            rememberedErrorDismiss = ErrorDismissAction(1, bottomSheetState)
            composerImpl.updateRememberedValue(rememberedErrorDismiss)
        }
        // The error sheet is always composed and takes its visibility from sheetEvent. 196608
        // (0x30000) marks argument slots as static.
        ParkingDetailsBar.show(
            sheetEvent,
            errorMessage,
            tryAgainText,
            cancelText,
            retryAction,
            rememberedErrorDismiss as Function0<*>,
            composerImpl,
            196608
        )
    } else {
        // Skipped pass: nothing is emitted, and the caller's values are stored for the restart
        // lambda.
        composerImpl.skipToGroupEnd()
        modifier1 = modifier
        viewModel1 = viewModel
    }
    // The restart lambda re-invokes this function with the resolved modifier and view model. The
    // original changed flags are kept so that later recompositions skip default resolution.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(PaymentSettingsContentLambda(
            isMmopSetByDefault,
            isLoading,
            modifier1,
            onDismiss,
            onAddPrivateAccount,
            onNavigate,
            onUpdatePaymentMethodPrivate,
            onPaymentMethodForPrivateAdd,
            onPaymentMethodOptions,
            onPromotions,
            onHelp,
            onAddBusinessAccount,
            onBusinessAccountMultipleMop,
            onInvoices,
            onPayFine,
            onRemoveWallet,
            onAddPaymentMethod,
            onEditWallet,
            onDiscountCode,
            onRemovePaymentCard,
            viewModel1,
            changed
        ) as (Composer, Int) -> Unit)
    }
}
