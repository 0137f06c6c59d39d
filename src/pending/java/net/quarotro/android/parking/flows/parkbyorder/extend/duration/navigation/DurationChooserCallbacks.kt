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
