package net.quarotro.android.discounts.parking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import net.quarotro.android.discounts.DiscountRepository
import unnamed.DelegatingTracker
import unnamed.Discount
import unnamed.LocalDateTimeFormatter
import unnamed.readLongArgument
import unnamed.readStringListArgument
import unnamed.ParkingDiscounts.ParamKeys
import unnamed.ParkingDiscounts.ParkingDiscountsParams

/**
 * Holds the discount selection for one screen. Its arguments are read from SavedStateHandle.
 */
class ApplyDiscountsViewModel(val analyticsRecorder: DelegatingTracker, val discounts: DiscountRepository, val dateFormatter: LocalDateTimeFormatter, savedStateHandle: SavedStateHandle) : ViewModel() {
  val discountParams: ParkingDiscountsParams
  val applyingFlow: MutableStateFlow<Boolean>
  val pendingAction: MutableStateFlow<ImmutableList<Discount>?>
  val selectedCodesFlow: MutableStateFlow<List<String>>
  val uiState: Flow<ApplyDiscountsUiState>
  val initialCodes: List<String>
  val selectedCodes: StateFlow<List<String>>
  init {
    val tokenId = readLongArgument(ParamKeys.tokenId, savedStateHandle)
    val partnerKeyChain = readLongArgument(ParamKeys.partnerKeyChain, savedStateHandle)
    // A missing code list is treated as an empty starting selection.
    val codes = readStringListArgument(ParamKeys.initialCodes, savedStateHandle) ?: emptyList()
    this.discountParams = ParkingDiscountsParams(
      tokenId = tokenId, 
      initialCodes = codes, 
      partnerKeyChain = partnerKeyChain
    )
    applyingFlow = MutableStateFlow(false)
    pendingAction = MutableStateFlow(null)
    // The selection starts from the codes passed in, so an unchanged selection keeps Apply
    // disabled.
    selectedCodesFlow = MutableStateFlow(codes)
    // The applying flag is checked before pending. Discounts show only when the flag is false and
    // a list is present. The selection is combined only so that each change re-emits.
    uiState = combine(applyingFlow, pendingAction, selectedCodesFlow) { applying: Boolean, pending: ImmutableList<Discount>?, _: List<String> ->
        when {
          applying -> ApplyDiscountsUiState.Error
          pending == null -> ApplyDiscountsUiState.Loading
          else -> ApplyDiscountsUiState.Loaded(pending)
        }
      }
    // This is the same list as the initial selection, so the screen's inequality check compares
    // against it.
    initialCodes = codes
    selectedCodes = selectedCodesFlow.asStateFlow()
  }
}
