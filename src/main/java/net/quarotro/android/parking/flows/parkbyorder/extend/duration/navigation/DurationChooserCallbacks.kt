// DurationChooserController (buyOrderRetryHandler) is the durations handler, unnamed.StatefulScreen
// (DurationSelectionViewModel; EnsureParkingExistsContent hands it the extend view model's durationsHandlerProvider.get());
// trackingData is unnamed.DurationChooserState; ParkByOrderExtendCallbacks is the compiled
// NavGraphImplKt$parkByOrderExtendImpl$2$1 the merged lambdas cast to. The chooser UIs read this class under
// other names (clickEvent, endTimeCallbacks, onContinueClicked, paymentButtonCallbacks, retryAction, showPaymentMethod,
// onScrollPickerSeenRef, onTimeScrollPickerSeenRef, scrollPickerSeenAction, onDurationSelected, onRetry).
// The merged function objects, found or declared nowhere, stand as the
// lambdas they were compiled from, as the start flow's wheel controller (unnamed.MinMaxWheelController) has its own:
//   - the extend click, the callbacks' update-parking step with the handler's request, createRoute(null): the body of
//     DispatchLambda kind 1 (src/outside); ParentDurationAction, DurationChipSelector and DurationOptionsRefs, declared
//     nowhere, are the same pair (callbacks, handler), one for each chooser's payment button (the time-based, policy,
//     buy-time and wheel choosers; PaymentButton's onClick);
//   - the Google Pay button's click (PaymentButton's onGooglePayButtonClick), the callbacks' googlePayButtonRef, which
//     opens the sheet: SliderPositionHandler, SliderFinishCallback and DurationChipCallback (callbacks and a kind),
//     declared nowhere;
//   - Google Pay unavailable (onGooglePayUnavailable), the handler's refresh (its Google Pay availability tracker):
//     ControllerAction and DurationSelectionHandler (handler and a kind), declared nowhere;
//   - the price block's click (ClickLambda over the state and the callbacks, declared nowhere): the callbacks'
//     resultCallback, the price details, with the state's priceBreakDown;
//   - the policy pick (SliderValueChangeHandler kind 0, src/outside), the buy-time screen's tracking (DurationRetryHandler,
//     src/outside: its id is the buy-time state's numberOfOptions, the handler's tracker onTick), the end time's click
//     (DurationOptionsHandlerRef kind 0, src/outside: the callbacks' date-time picker with the handler's wheelState()) and
//     the close when there is nothing to show (DispatchingAction(callbacks, 1), src/outside: its kind 1 is another
//     screen's; kind 1 over the extend callbacks in ActivityFinishFunction and DispatchingThunk2 invokes their noDataDismissFlowRef).
// onPriceFetchRetry's retryBuyOrderRequest is the handler's DismissListener2.onDismiss (the buy order's restart);
// trackScrollPickerScreenSeen(name, properties) is its RouteEventListener.onRouteRange (the scroll picker tracker's),
// ScrollPickerTrackingData's members being minimum/maximumTimeInMinutes. DurationChooserCallbackContract (declared
// nowhere) is written from this class: onPriceFetchRetry and onClick.
// The chooser screens' names for these, as far as their uses show: onScrollPickerSeenRef and
// onTimeScrollPickerSeenRef are onPolicyBasedDurationChooserSeen and onTimeBasedDurationChooserSeen; onDurationSelected
// (Duration) is sliderValueChangeHandler; the time picker's pick (millis) is composeCallbackLambda; endTimeCallbacks is
// durationOptionsHandlerRef; retryAction is onPriceFetchRetry; each screen's PaymentButton takes an extend click, a Google
// Pay click and a Google Pay unavailable (onContinueClicked/clickEvent/showPaymentMethod on the wheel); the wheel's
// buyOrderRetryHandler.retry(min, max, initial) is the handler's onTimeUpdated, as the start flow's wheel reports its
// range (WheelSelectionAction). Compiled readers of other names: onRetry (BrazeLambda kind 1), onMissingEndTime
// (MultiCaseFunction3 case 0), callback (src/outside DispatchLambda10 kind 2); none is constructed in the tree.
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation

import kotlin.reflect.KFunction0
import kotlin.time.Duration
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState
import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.ParkByOrderExtendCallbacks
import unnamed.ComposeCallbackLambda
import unnamed.DurationChooserCallbackContract
import unnamed.DurationChooserState
import unnamed.EndTimePickerState
import unnamed.MinMaxChipListener
import unnamed.ScrollPickerTrackingData
import unnamed.SelectedDuration
import unnamed.SliderActions
import unnamed.StatefulScreen
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest

/**
 * The same controller backs slider, chip, retry and tracking actions; the *Actions properties
 * below are aliases of it, not separate instances.
 */
public class DurationChooserCallbacks(public val buyOrderRetryHandler: StatefulScreen,
parentCallbacks: ParkByOrderExtendCallbacks,
public val trackingData: DurationChooserState) : DurationChooserCallbackContract, SliderActions, MinMaxChipListener {
  public val sliderActions: StatefulScreen = buyOrderRetryHandler

  public val chipActions: StatefulScreen = buyOrderRetryHandler

  public val parentDurationAction: () -> Unit = { extendClick(parentCallbacks, buyOrderRetryHandler) }

  public val composeCallbackLambda: ComposeCallbackLambda = ComposeCallbackLambda(buyOrderRetryHandler, 1)

  public val sliderPositionHandler: () -> Unit = { (parentCallbacks.googlePayButtonRef as () -> Unit)() }

  public val controllerAction: () -> Unit = buyOrderRetryHandler::refresh

  public val dispatchLambda: () -> Unit = { extendClick(parentCallbacks, buyOrderRetryHandler) }

  public val sliderValueChangeHandler: (Duration) -> Unit = { duration ->
    val data = trackingData as DurationChooserState.PolicyBasedDurationChooserData
    buyOrderRetryHandler.onItemSelected(SelectedDuration.PolicyBased(data.policyInfo, duration.inWholeMilliseconds))
  }

  public val sliderFinishCallback: () -> Unit = { (parentCallbacks.googlePayButtonRef as () -> Unit)() }

  public val durationSelectionHandler: () -> Unit = buyOrderRetryHandler::refresh

  public val durationChipSelector: () -> Unit = { extendClick(parentCallbacks, buyOrderRetryHandler) }

  public val durationChipCallback: () -> Unit = { (parentCallbacks.googlePayButtonRef as () -> Unit)() }

  /**
   * Both the policy based and time based choosers report the same scroll picker screen seen event.
   */
  public val onPolicyBasedDurationChooserSeen: KFunction0<Unit> = this::onTrackScrollPickerScreenSeen

  public val onTimeBasedDurationChooserSeen: KFunction0<Unit> = this::onTrackScrollPickerScreenSeen

  public val durationRetryHandler: () -> Unit = {
    buyOrderRetryHandler.onTick((trackingData as DurationChooserState.BuyTimeDurationChooserData).numberOfOptions)
  }

  /**
   * Bound to the controller, so a price fetch retry reissues the buy order request.
   */
  public override val onPriceFetchRetry: KFunction0<Unit> = buyOrderRetryHandler::onDismiss

  public val clickLambda: () -> Unit = { trackingData.priceBreakDown?.let { parentCallbacks.resultCallback(it) } }

  public val durationOptionsRefs: () -> Unit = { extendClick(parentCallbacks, buyOrderRetryHandler) }

  public val dispatchingAction: () -> Unit = { (parentCallbacks.noDataDismissFlowRef as () -> Unit)() }

  public val durationOptionsHandlerRef: () -> Unit = {
    (parentCallbacks.startTimeChooserRef as (EndTimePickerState) -> Unit)(buyOrderRetryHandler.wheelState())
  }

  /**
   * Slider events are forwarded to the controller each time they are read rather than copied once,
   * so they follow whatever the controller currently exposes.
   */
  public override val onValueChange: (Float) -> Unit
    get() = this.sliderActions.onValueChange

  public override val onValueChangeFinished: () -> Unit
    get() = this.sliderActions.onValueChangeFinished

  public override val onClick: () -> Unit
    get() = this.clickLambda

  /**
   * Chip selection goes to the controller unchanged.
   */
  public override fun onValueSelected(chipState: ChipState) {
    this.chipActions.onValueSelected(chipState)
  }

  private fun onTrackScrollPickerScreenSeen() {
    // This cast throws ClassCastException unless trackingData is a ScrollPickerTrackingData, so
    // the seen callbacks only suit states carrying the picker's minimum and maximum times.
    val scrollPickerData = trackingData as ScrollPickerTrackingData
    buyOrderRetryHandler.onRouteRange(scrollPickerData.minimumTimeInMinutes, scrollPickerData.maximumTimeInMinutes)
  }

  /**
   * The extend click: the handler's request (no Google Pay order) goes to the callbacks' update-parking step.
   */
  private fun extendClick(parentCallbacks: ParkByOrderExtendCallbacks, handler: StatefulScreen) {
    (parentCallbacks.extendClickRef as (UpdateParkingRequest) -> Unit)(handler.createRoute(null))
  }
}
