/*
 * Handles a tap on a car in the list by recording an analytics event and then choosing one outcome
 * from the car's state. ANPR cars go to navigation, either opening details or selecting the car
 * depending on openDetails. Cars that need a region update set the retry flag. All other cars open
 * a sheet or update status, depending on brand, account count and payment-method support read from
 * sheetState.
 */
package unnamed

import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class CarStateHandler(
  val viewModel: VehicleListViewModel,
  val openDetails: Boolean,
  val navigator: ParkingActionListener,
  val bottomSheetEvents: MutableState<RallyBottomSheetEvent>,
  val showRetry: MutableState<Boolean>,
  val sheetState: State<VehicleListUiState2>,
  val carsState: MutableState<TermsAndConditionsBottomSheetParams>,
) : Function1<CarState2, Unit> {
  override fun invoke(carState: CarState2) {
    viewModel.tracker.analyticsRecorder.track(CarsListTap())
    val carId = carState.car.licenseNumber
    // Branches are tested top to bottom, so an ANPR car never reaches the region-update check.
    when {
      carState.car.isAnpr -> {
        when {
          openDetails -> navigator.onNavigate(carId)
          else -> navigator.onSelected(carId)
        }
      }
      carState.needsRegionUpdate -> {
        showRetry.value = true
      }
      else -> {
        val brand = sheetState.value.brand
        when {
          // A non-US brand with more than one account wins over the payment-method check below.
          !OneAppBrandUtils.isUsBrand(brand) && sheetState.value.allAccounts.size > 1 -> navigator.updateStatus(
            carId,
            true,
          )
          !sheetState.value.hasAnySupportedPaymentMethods -> {
            bottomSheetEvents.value = RallyBottomSheetEvent.VISIBLE
          }
          else -> {
            // The mapper builds new params from the current ones, and copy then forces the sheet
            // visible.
            carsState.value = AccountVisibilityMapper(carState, viewModel)(carsState.value)
              .copy(state = RallyBottomSheetEvent.VISIBLE)
          }
        }
      }
    }
  }
}
