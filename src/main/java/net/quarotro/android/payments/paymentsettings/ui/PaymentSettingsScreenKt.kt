/*
 * Builds the payment settings screen in Compose. PaymentSettingsScreen reads the view model's UI
 * state and the edit-sheet handler's state as lifecycle-aware state, then draws the multiple or
 * single method-of-payment layout, the loading overlay over it, and an error bottom sheet. Three
 * effects run beside the drawing: one started once with the view model, the navigate callback and
 * the sheet state, one keyed on the lifecycle, and one rerun when the saved-message flags change.
 * The error sheet's visibility lives in a remembered state that is handed to the first effect and
 * set back to hidden by the sheet's own buttons.
 */
@file:JvmName("PaymentSettingsScreenKt")

package net.quarotro.android.payments.paymentsettings.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.TextButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.BackgroundModifier
import unnamed.KeyValueStore2
import unnamed.LocalAppTypography
import unnamed.ParkingFinePayTappedEvent
import unnamed.PaymentMethodAddButtonTappedEvent
import unnamed.LocalColorPalette
import unnamed.MultipleMopPaymentSettings
import unnamed.MultipleMopPaymentSettingsButtonActions
import unnamed.PaymentStringResources
import unnamed.R
import unnamed.SingleMopPaymentSettings
import unnamed.SingleMopPaymentSettingsButtonActions

/**
 * The loading overlay of the payment settings screen: the palette background over the whole
 * screen and a large accent indicator in its centre.
 */
@Composable
fun PaymentSettingsLoadingIndicator() {
    // Filling the whole screen and painting the palette background covers whatever layout is drawn
    // below it while loading, and contentAlignment centres the single indicator child.
    Box(
        BackgroundModifier.background(Modifier.fillMaxSize(), LocalColorPalette.current.background, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        indicator(size = IndicatorSize.LARGE, color = IndicatorColor.Accent)
    }
}

/**
 * The payment settings screen: the single or multiple method-of-payment layout as the view state
 * says, the loading overlay, and the error sheet of a failed private account add.
 * [isMmopSetByDefault] and [isLoading] are the flags the previous page left (the saved message is
 * shown once for them).
 */
@Composable
fun PaymentSettingsScreen(
    isMmopSetByDefault: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: Function0<Unit>?,
    onAddPrivateAccount: ((String) -> Unit)?,
    onNavigate: Function2<*, *, Unit>?,
    onUpdatePaymentMethodPrivate: ((Long?) -> Unit)?,
    onPaymentMethodForPrivateAdd: ((Long?) -> Unit)?,
    onPaymentMethodOptions: (() -> Unit)?,
    onPromotions: ((Long) -> Unit)?,
    onHelp: ((Long) -> Unit)?,
    onAddBusinessAccount: (() -> Unit)?,
    onBusinessAccountMultipleMop: ((String, String?, String?) -> Unit)?,
    onInvoices: ((Long) -> Unit)?,
    onPayFine: ((String) -> Unit)?,
    onRemoveWallet: ((String, String) -> Unit)?,
    onAddPaymentMethod: ((String, String) -> Unit)?,
    onEditWallet: ((Long) -> Unit)?,
    onDiscountCode: ((String) -> Unit)?,
    onRemovePaymentCard: ((String) -> Unit)?,
    viewModel: PaymentSettingsViewModel = hiltViewModel(),
) {
    // The context is read here in composition because a CompositionLocal cannot be read inside the
    // LaunchedEffect coroutine; the saved-message effect gets this captured value.
    val context = LocalContext.current
    // The lifecycle object is the key of the second effect, so a new lifecycle owner cancels the
    // running collection and starts a fresh one.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val events = viewModel.eventsFlow
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new UI state recomposes the screen.
    val viewState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Only the multiple method-of-payment layout receives this state; the single layout ignores
    // it.
    val featureState = viewModel.editPaymentMethodSheetHandler.state.collectAsStateWithLifecycle()
    // Remembered so the same host state survives recomposition and is shared by both layouts and
    // the saved-message effect.
    val snackbarState = remember { RallySnackbarHostState() }
    // The flags are captured once: later changes of the parameters do not reset them.
    val mmopState = remember { mutableStateOf(isMmopSetByDefault) }
    val loadingState = remember { mutableStateOf(isLoading) }
    // The error sheet starts hidden; the results effect and the sheet's two buttons share this one
    // state.
    val bottomSheetState = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    // Keyed on onNavigate, yet the effect keyed on Unit below captures only the value from the
    // first composition.
    val navigate = remember(onNavigate) { onNavigate }
    // A saved private account opens its account page; a failed add shows the error sheet.
    LaunchedEffect(Unit) {
        // A null navigate becomes a lambda that does nothing. Generic types are erased, so the
        // cast itself cannot fail; the argument types only matter when the function is called.
        @Suppress("UNCHECKED_CAST")
        collectPaymentResults(viewModel, (navigate ?: { _: KeyValueStore2, _: String -> }) as (KeyValueStore2, String) -> Unit, viewModel.local, bottomSheetState)
    }
    // The payment settings are fetched again each time the screen is resumed.
    LaunchedEffect(lifecycle) {
        // this is the effect's coroutine scope, so the collection is cancelled when the screen
        // leaves composition or the lifecycle key changes.
        collectLifecycleState(this, lifecycle, viewModel)
    }
    // Keyed on both flag values, so a change to either cancels the running call and starts it
    // again; the state objects are passed rather than their values so the call reads the current
    // ones.
    LaunchedEffect(mmopState.value, loadingState.value) {
        showPaymentSavedMessage(context, snackbarState, loadingState, mmopState)
    }
    // The multiple or the single method-of-payment layout; a null isMultipleMop draws neither.
    // The button actions take the screen's callbacks by position (the parameter names above are
    // not the actions' names): the position gives each its action. A callback the page's graph
    // does not pass yet (null) does nothing.
    val back: () -> Unit = remember(onDismiss) { { onDismiss?.invoke(); Unit } }
    // isMultipleMop is a nullable Boolean, so all three cases are handled; with null only the
    // loading overlay and the error sheet are drawn.
    when (viewState.value.isMultipleMop) {
        true -> {
            // Taken once so the method references below are bound to this handler instance.
            val handler = viewModel.editPaymentMethodSheetHandler
            // The actions object is rebuilt only when the view model or one of the listed
            // callbacks changes; otherwise the same instance is kept across recompositions.
            val actions = remember(
                viewModel, onAddPaymentMethod, onRemoveWallet, onEditWallet, onDiscountCode, onRemovePaymentCard,
                onHelp, onPaymentMethodOptions,
            ) {
                // The three edit-sheet actions go to the handler, whose state is the featureState
                // passed to the layout, so opening, setting and clearing the edit sheet show up in
                // the next recomposition.
                MultipleMopPaymentSettingsButtonActions(
                    onRemoveWalletClick = { profileId, deviceId -> onAddPaymentMethod?.invoke(profileId, deviceId) },
                    onEditWalletClick = { profileId, deviceId -> onRemoveWallet?.invoke(profileId, deviceId) },
                    onDiscountCodeClick = { billingAccountId -> onEditWallet?.invoke(billingAccountId) },
                    onAddPaymentMethodClick = { profileId -> onDiscountCode?.invoke(profileId) },
                    onEditSheetDismiss = handler::clearTransientState,
                    onPaymentMethodOptionsClick = handler::openEditPaymentMethod,
                    setPaymentMethodForFeature = handler::setPaymentMethodForFeature,
                    onRemovePaymentCardClick = { deviceId -> onRemovePaymentCard?.invoke(deviceId) },
                    onBusinessAccountMultipleMopClick = { billingAccountId -> onHelp?.invoke(billingAccountId) },
                    onAddBusinessAccountClick = { onPaymentMethodOptions?.invoke() },
                )
            }
            MultipleMopPaymentSettings(viewState.value, featureState.value, snackbarState, back, actions, modifier)
        }
        false -> {
            // As in the multiple branch, these keys decide when the actions object is rebuilt; an
            // unlisted parameter change keeps the old instance.
            val actions = remember(
                viewModel, onAddPrivateAccount, onPaymentMethodForPrivateAdd, onUpdatePaymentMethodPrivate,
                onAddBusinessAccount, onInvoices, onPayFine, onBusinessAccountMultipleMop, onPaymentMethodOptions,
                onPromotions,
            ) {
                // The add-private-account action goes straight to the view model, the same call
                // the error sheet's try-again makes, and two actions record an analytics event
                // before calling their callback.
                SingleMopPaymentSettingsButtonActions(
                    onHelp = { url -> onAddPrivateAccount?.invoke(url) },
                    onAddPrivateAccountSelected = viewModel::onAddPrivateAccount,
                    onUpdatePaymentMethodPrivateSelected = { billingAccountId -> onPaymentMethodForPrivateAdd?.invoke(billingAccountId) },
                    onPaymentMethodForPrivateAdd = { billingAccountId ->
                        viewModel.analyticsRecorder.track(PaymentMethodAddButtonTappedEvent())
                        onUpdatePaymentMethodPrivate?.invoke(billingAccountId)
                    },
                    onPromotionsSelected = { onAddBusinessAccount?.invoke() },
                    onInvoicesSelected = { billingAccountId -> onInvoices?.invoke(billingAccountId) },
                    onPayFineSelected = { reference ->
                        viewModel.analyticsRecorder.track(ParkingFinePayTappedEvent())
                        onPayFine?.invoke(reference)
                    },
                    onPrivateCreditInfoSelected = { balance, discounts, parkingCredit ->
                        onBusinessAccountMultipleMop?.invoke(balance, discounts, parkingCredit)
                    },
                    onAddBusinessAccountSelected = { onPaymentMethodOptions?.invoke() },
                    onBusinessPaymentSectionSelected = { billingAccountId -> onPromotions?.invoke(billingAccountId) },
                )
            }
            // The single layout takes no edit-sheet state.
            SingleMopPaymentSettings(viewState.value, snackbarState, back, actions, modifier)
        }
        null -> {}
    }
    // The overlay follows the view state's isLoading, drawn over the layout.
    if (viewState.value.isLoading) {
        PaymentSettingsLoadingIndicator()
    }
    // Reading the value here makes the sheet recompose whenever the state changes.
    val sheetEvent = bottomSheetState.value
    // The sheet is always composed; the event alone decides whether it is shown.
    PaymentSettingsErrorSheet(
        sheetEvent,
        stringResource(PaymentStringResources.generic_error_view_message),
        stringResource(R.string.payment_settings_screen_error_view_try_again_text),
        stringResource(R.string.payment_settings_screen_error_view_cancel_text),
        {
            // Hiding first closes the sheet at once, then the add is retried through the view
            // model, which can show the sheet again through the results effect.
            bottomSheetState.value = RallyBottomSheetEvent.HIDDEN
            viewModel.onAddPrivateAccount()
        },
        { bottomSheetState.value = RallyBottomSheetEvent.HIDDEN },
    )
}

/**
 * The error sheet of the payment settings screen, shown as [event] says: the error message, a
 * try-again button and a cancel button.
 */
@Composable
fun PaymentSettingsErrorSheet(
    event: RallyBottomSheetEvent,
    message: String,
    tryAgainText: String,
    cancelText: String,
    onTryAgain: () -> Unit,
    onCancel: () -> Unit,
) {
    // Passing onCancel as the dismiss request makes a gesture dismissal run the same handler as
    // the cancel button.
    ModalBottomSheet(event, onDismissRequest = onCancel) {
        // Full width with 16dp padding around the message and buttons.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = message,
                modifier = Modifier.padding(bottom = 16.dp),
                color = LocalColorPalette.current.onSurface,
                style = LocalAppTypography.current.bodyMedium,
            )
            PrimaryButton(text = tryAgainText, modifier = Modifier.fillMaxWidth(), onClick = onTryAgain)
            // The extra 8dp top padding separates the cancel button from the primary button above
            // it.
            TextButton(text = cancelText, modifier = Modifier.fillMaxWidth().padding(top = 8.dp), onClick = onCancel)
        }
    }
}
