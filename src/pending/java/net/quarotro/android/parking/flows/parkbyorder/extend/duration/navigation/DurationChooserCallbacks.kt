// pbo20 (session 22 wave 34): WAITS FOR the function objects below declared nowhere whose bodies are not in the tree.
// In the build: DurationChooserController (buyOrderRetryHandler) is the durations handler, unnamed.StatefulScreen
// (DurationSelectionViewModel; EnsureParkingExistsContent hands it the extend view model's durationsHandlerProvider.get());
// trackingData is unnamed.DurationChooserState; ParkByOrderExtendCallbacks is the compiled
// NavGraphImplKt$parkByOrderExtendImpl$2$1 the merged lambdas cast to. Found in the tree:
//   ComposeCallbackLambda(handler, 1) (main): ListenerCallbacks.onItemSelected(SelectedDuration.TimeBased(millis));
//   DispatchLambda(1, parentCallbacks, handler) (pending unnamed): the extend click: the callbacks' onResult (extendClickRef,
//     the update-parking step) with ExtendFlowResult.create(null), the handler's UpdateParkingRouteFactory.createRoute(null);
//   SliderValueChangeHandler(0, trackingData, handler) (pending): the policy slider: onItemSelected(SelectedDuration.
//     PolicyBased(policyInfo, millis)) (DurationOptionsState there is DurationChooserState, onEvent onItemSelected);
//   DurationRetryHandler(handler, trackingData) (pending): onRetry(BuyTimeTrackingData.id), the buy-time chooser's;
//   DurationOptionsHandlerRef(0, parentCallbacks, handler) (pending): the callbacks' Function1 (startTimeChooserRef, the
//     date-time picker) with the handler's StateHolder7.wheelState() (getState2 there);
//   DispatchingAction(parentCallbacks, 1): the pending DispatchingAction's kind 1 is another screen's; the two merged
//     Function0s of kind 1 over the extend callbacks are ActivityFinishFunction and DispatchingThunk2 (pending), both
//     invoking the callbacks' Function0 (noDataDismissFlowRef is its only one).
// onPriceFetchRetry's retryBuyOrderRequest is the handler's DismissListener2.onDismiss (restartBuyOrder, the buy order's
// restart); trackScrollPickerScreenSeen(name, properties) is its RouteEventListener.onRouteRange(start, end) (the scroll
// picker tracker's trackScrollPicked), ScrollPickerTrackingData's members being minimum/maximumTimeInMinutes.
// Declared nowhere, no body found: ParentDurationAction, SliderPositionHandler, ControllerAction, SliderFinishCallback,
// DurationSelectionHandler, DurationChipSelector, DurationChipCallback, ClickLambda, DurationOptionsRefs,
// DurationChooserCallbackContract. The chooser UIs (pending) read this class under other names (clickEvent,
// endTimeCallbacks, onContinueClicked, paymentButtonCallbacks, retryAction, showPaymentMethod, onScrollPickerSeenRef,
// onTimeScrollPickerSeenRef, scrollPickerSeenAction, onDurationSelected, onRetry).
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation

import kotlin.reflect.KFunction0
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState
import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.ParkByOrderExtendCallbacks
import unnamed.ClickLambda
import unnamed.ComposeCallbackLambda
import unnamed.ControllerAction
import unnamed.DispatchLambda
import unnamed.DispatchingAction
import unnamed.DurationChipCallback
import unnamed.DurationChipSelector
import unnamed.DurationChooserCallbackContract
import unnamed.DurationChooserController
import unnamed.DurationChooserState
import unnamed.DurationOptionsHandlerRef
import unnamed.DurationOptionsRefs
import unnamed.DurationRetryHandler
import unnamed.DurationSelectionHandler
import unnamed.MinMaxChipListener
import unnamed.ParentDurationAction
import unnamed.ScrollPickerTrackingData
import unnamed.SliderActions
import unnamed.SliderFinishCallback
import unnamed.SliderPositionHandler
import unnamed.SliderValueChangeHandler

/**
 * The same controller backs slider, chip, retry and tracking actions; the *Actions properties
 * below are aliases of it, not separate instances.
 */
public class DurationChooserCallbacks(public val buyOrderRetryHandler: DurationChooserController,
parentCallbacks: ParkByOrderExtendCallbacks,
public val trackingData: DurationChooserState) : DurationChooserCallbackContract, SliderActions, MinMaxChipListener {
  public val sliderActions: DurationChooserController = buyOrderRetryHandler

  public val chipActions: DurationChooserController = buyOrderRetryHandler

  public val parentDurationAction: ParentDurationAction = ParentDurationAction(parentCallbacks, buyOrderRetryHandler)

  public val composeCallbackLambda: ComposeCallbackLambda = ComposeCallbackLambda(buyOrderRetryHandler, 1)

  public val sliderPositionHandler: SliderPositionHandler = SliderPositionHandler(parentCallbacks, 2)

  public val controllerAction: ControllerAction = ControllerAction(buyOrderRetryHandler, 2)

  public val dispatchLambda: DispatchLambda = DispatchLambda(1, parentCallbacks, buyOrderRetryHandler)

  public val sliderValueChangeHandler: SliderValueChangeHandler = SliderValueChangeHandler(0, trackingData, buyOrderRetryHandler)

  public val sliderFinishCallback: SliderFinishCallback = SliderFinishCallback(parentCallbacks, 0)

  public val durationSelectionHandler: DurationSelectionHandler = DurationSelectionHandler(buyOrderRetryHandler, 1)

  public val durationChipSelector: DurationChipSelector = DurationChipSelector(parentCallbacks, buyOrderRetryHandler)

  public val durationChipCallback: DurationChipCallback = DurationChipCallback(parentCallbacks, 0)

  /**
   * Both the policy based and time based choosers report the same scroll picker screen seen event.
   */
  public val onPolicyBasedDurationChooserSeen: KFunction0<Unit> = this::onTrackScrollPickerScreenSeen

  public val onTimeBasedDurationChooserSeen: KFunction0<Unit> = this::onTrackScrollPickerScreenSeen

  public val durationRetryHandler: DurationRetryHandler = DurationRetryHandler(buyOrderRetryHandler, trackingData)

  /**
   * Bound to the controller, so a price fetch retry reissues the buy order request.
   */
  public override val onPriceFetchRetry: KFunction0<Unit> = buyOrderRetryHandler::retryBuyOrderRequest

  public val clickLambda: ClickLambda = ClickLambda(0, trackingData, parentCallbacks)

  public val durationOptionsRefs: DurationOptionsRefs = DurationOptionsRefs(0, parentCallbacks, buyOrderRetryHandler)

  public val dispatchingAction: DispatchingAction = DispatchingAction(parentCallbacks, 1)

  public val durationOptionsHandlerRef: DurationOptionsHandlerRef = DurationOptionsHandlerRef(0, parentCallbacks, buyOrderRetryHandler)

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
    // the seen callbacks only suit states carrying tracking screen name and properties.
    val scrollPickerData = trackingData as ScrollPickerTrackingData
    buyOrderRetryHandler.trackScrollPickerScreenSeen(scrollPickerData.trackingScreenName, scrollPickerData.trackingProperties)
  }
}
