/*
 * Builds the screen state from four flows: the selected id, the payment-method popup state, the
 * sheet state and a one-shot event. submitSelectedMoP collects the use case's result flow and maps
 * Loading, Success and Error onto paymentMethodState. On Error it also shows an error sheet with
 * retry and done actions. navigateToNextScreen replaces the event with a navigation event built
 * from dataProvider fields, and the combined StateFlow hands every change to the screen.
 */
package net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.quarotro.android.corporate.domain.reuseb2cmop.CorporatePostReuseB2CMoPUseCaseImpl
import net.quarotro.android.corporate.domain.reuseb2cmop.PostReuseB2CMoPResult
import net.quarotro.rally.components.ActionSlot

import androidx.lifecycle.ViewModel
import unnamed.CorporateActionSheet
import unnamed.CorporateBottomSheetState
import unnamed.CorporateNavigationEvent2 as CorporateReuseB2CMoPEvent
import unnamed.CorporateReuseB2CMoPScreenState
import unnamed.EventSink2
import unnamed.MessageDisplay
import unnamed.NavResultKeys
import unnamed.NavigationSourceSavedState
import unnamed.PaymentMethodModel
import unnamed.PaymentMethodState
import net.quarotro.android.R
import unnamed.CorporateReuseArgsSource as ReuseB2CMoPDataProvider
import unnamed.SavedStateHolder
import unnamed.ResultKey
import unnamed.SingleEvent
import unnamed.UiText
import unnamed.SheetDelegate as ViewActionHandler
import unnamed.decodePair
import unnamed.getOptionalStringFromHandle

/**
 * Implements ViewActionHandler by delegation, so calls to that interface's members are forwarded
 * to sheetDelegate.
 */
internal class CorporateReuseB2CMoPViewModel(
    private val sheetDelegate: ViewActionHandler,
    navigationSourceArgProvider: NavigationSourceSavedState,
    resultKeyIdArgProvider: SavedStateHolder,
    internal val dataProvider: ReuseB2CMoPDataProvider,
    private val postReuseB2CMoPUseCase: CorporatePostReuseB2CMoPUseCaseImpl,
    internal val tracker: MessageDisplay,
    internal val navResultSetter: EventSink2,
) : ViewModel(),
    ViewActionHandler by sheetDelegate {

    /**
     * Read once when the view model is built; the Error branch later reuses this value for the
     * tracker.
     */
    private val navigationSource = navigationSourceArgProvider.getNavigationSource()

    /**
     * Null when the argument is missing from the saved state handle; otherwise the string is
     * decoded with decodePair.
     */
    internal val resultKey: ResultKey? =
        NavResultKeys.ResultKeyIdKeys.resultKeyIdArg.getOptionalStringFromHandle(resultKeyIdArgProvider.savedStateHandle)
            ?.let { it.decodePair() }

    /**
     * Starts at -1 and goes straight into selectedMoP; nothing in this class writes a new value.
     */
    internal val selectedId = MutableStateFlow(-1L)
    internal val paymentMethodState = MutableStateFlow<PaymentMethodState>(PaymentMethodState.None)

    /**
     * Starts with NoneEvent, so the combined state has an event value before any navigation
     * happens.
     */
    internal val event =
        MutableStateFlow<SingleEvent<CorporateReuseB2CMoPEvent>>(SingleEvent(CorporateReuseB2CMoPEvent.NoneEvent))

    /**
     * combine emits only after each of the four flows has emitted, then rebuilds the whole screen
     * state on every change, re-reading paymentDevices from dataProvider each time. Until then,
     * collectors see the default CorporateReuseB2CMoPScreenState(). WhileSubscribed(5_000) keeps
     * the upstream running for five seconds after the last collector leaves, so a short gap does
     * not restart it.
     */
    val state: StateFlow<CorporateReuseB2CMoPScreenState> = combine(
        selectedId,
        paymentMethodState,
        events,
        event,
    ) { id, paymentMethodState, bottomSheetState, event ->
        CorporateReuseB2CMoPScreenState(
            selectedMoP = id,
            paymentDevices = dataProvider.reuseArgs.paymentDevices,
            popupState = paymentMethodState,
            bottomSheetState = bottomSheetState,
            event = event,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = CorporateReuseB2CMoPScreenState(),
    )

    internal fun submitSelectedMoP(paymentMethod: PaymentMethodModel) {
        // Each call launches a new coroutine, so repeated taps or retries collect separate flows
        // whose updates may interleave.
        viewModelScope.launch {
            // The request sends accountId and paymentMethodId from reuseArgs; the paymentMethod
            // argument only supplies the type used in the state and the tracker call.
            postReuseB2CMoPUseCase
                .postReuseB2CMoPData(
                    dataProvider.reuseArgs.accountId,
                    dataProvider.reuseArgs.paymentMethodId,
                )
                .collect {
                    when (it) {
                        is PostReuseB2CMoPResult.Success -> {
                            paymentMethodState.update {
                                PaymentMethodState.Set(paymentMethod.type)
                            }
                        }

                        is PostReuseB2CMoPResult.Loading -> {
                            // Loading keeps the type, so the state still names the method while
                            // the request runs.
                            paymentMethodState.update {
                                PaymentMethodState.Loading(paymentMethod.type)
                            }
                        }

                        is PostReuseB2CMoPResult.Error -> {
                            // Resetting to None means a failed attempt leaves no method shown as
                            // set or loading.
                            paymentMethodState.update {
                                PaymentMethodState.None
                            }
                            // Log the issues
                            tracker.showDialog(
                                navigationSource,
                                paymentMethod.type,
                            )
                            // The retry button calls submitSelectedMoP again with the same model,
                            // which starts a fresh request; the done button calls dismissSheet.
                            handleAction(
                                CorporateBottomSheetState(
                                    title = UiText.ResourceText(R.string.generic_error_title),
                                    body = UiText.ResourceText(R.string.generic_error_message),
                                    actionOne = CorporateActionSheet(
                                        slot = ActionSlot.PRIMARY,
                                        action = CorporateActionSheet.ActionButton(
                                            UiText.ResourceText(R.string.generic_retry),
                                            { submitSelectedMoP(paymentMethod) },
                                        ),
                                    ),
                                    actionTwo = CorporateActionSheet(
                                        slot = ActionSlot.TERTIARY,
                                        action = CorporateActionSheet.ActionButton(
                                            UiText.ResourceText(R.string.generic_done),
                                            { dismissSheet() },
                                        ),
                                    ),
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Overwrites the current event rather than queuing it. A null type is passed through
     * unchanged, and the other arguments are read from dataProvider at call time.
     */
    fun navigateToNextScreen(paymentMethodType: String?) {
        event.update {
            SingleEvent(
                CorporateReuseB2CMoPEvent.OnNavigateToNextScreenEvent(
                    dataProvider.parkingUserId,
                    paymentMethodType,
                    dataProvider.navigationSource,
                    dataProvider.invoiceDeliveryArgs,
                    dataProvider.registrationFormArgs,
                )
            )
        }
    }
}
