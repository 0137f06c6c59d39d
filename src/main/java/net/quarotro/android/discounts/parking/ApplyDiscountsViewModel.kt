package net.quarotro.android.discounts.parking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import net.quarotro.android.discounts.DiscountRepository
import unnamed.DelegatingTracker
import unnamed.Discount
import unnamed.LocalDateTimeFormatter
import unnamed.ParkingDiscounts
import unnamed.ParkingDiscounts.ParkingDiscountsParams

/**
 * Holds the discount selection for one screen. Its arguments are read from SavedStateHandle.
 */
class ApplyDiscountsViewModel(val analyticsRecorder: DelegatingTracker, val discounts: DiscountRepository, val dateFormatter: LocalDateTimeFormatter, savedStateHandle: SavedStateHandle) : ViewModel() {
  val discountParams: ParkingDiscountsParams
  val hasError: MutableStateFlow<Boolean>
  val discountList: MutableStateFlow<List<Discount>?>
  val selectedCodesFlow: MutableStateFlow<List<String>>
  val uiState: Flow<ApplyDiscountsUiState>
  val initialCodes: List<String>
  val selectedCodes: StateFlow<List<String>>
  init {
    // (The route's arguments under ParkingDiscounts' keys: the billing account, the area and the applied codes, which
    // the string list type keeps as an array.)
    val tokenId = savedStateHandle.get<Long>(ParkingDiscounts.navArgumentBuilder.name) ?: 0L
    val partnerKeyChain = savedStateHandle.get<Long>(ParkingDiscounts.vmparentparkingargid.name) ?: 0L
    // A missing code list is treated as an empty starting selection.
    val codes = savedStateHandle.get<Array<String>>(ParkingDiscounts.vmparentparkingargid1.name)?.toList() ?: emptyList()
    this.discountParams = ParkingDiscountsParams(
      billingAccountId = tokenId, 
      appliedDiscountCodes = codes, 
      parkingAreaId = partnerKeyChain
    )
    hasError = MutableStateFlow(false)
    discountList = MutableStateFlow(null)
    // The selection starts from the codes passed in, so an unchanged selection keeps Apply
    // disabled.
    selectedCodesFlow = MutableStateFlow(codes)
    // The error flag is checked before the list. Discounts show only when the flag is false and
    // a list is present. The selection is combined only so that each change re-emits.
    uiState = combine(hasError, discountList, selectedCodesFlow) { applying: Boolean, pending: List<Discount>?, _: List<String> ->
        when {
          applying -> ApplyDiscountsUiState.Error
          pending == null -> ApplyDiscountsUiState.Loading
          else -> ApplyDiscountsUiState.Loaded(pending.toImmutableList())
        }
      }
    // This is the same list as the initial selection, so the screen's inequality check compares
    // against it.
    initialCodes = codes
    selectedCodes = selectedCodesFlow.asStateFlow()
  }

  // (The page's callbacks, whose compiled references stood in their own files: the end date's format, a reload in the
  // view model's scope, a code added to or removed from the selection as a new list.)
  fun formatDiscountDate(time: LocalDateTime): String = dateFormatter.format(time)

  fun loadDiscounts() {
    viewModelScope.launch { fetchDiscounts() }
  }

  fun selectDiscountCode(code: String) {
    selectedCodesFlow.value = selectedCodesFlow.value.toMutableList().apply { add(code) }
  }

  fun deselectDiscountCode(code: String) {
    selectedCodesFlow.value = selectedCodesFlow.value.toMutableList().apply { remove(code) }
  }
}
