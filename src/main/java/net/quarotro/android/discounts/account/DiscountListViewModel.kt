/*
 * Loads an account's discounts from the repository and exposes them as a screen state flow. A
 * failure flag and the last fetched list are two mutable flows. They are combined into one
 * DiscountListUiState, and loadDiscounts writes to them.
 */
package net.quarotro.android.discounts.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import net.quarotro.android.discounts.DiscountRepository
import unnamed.DelegatingTracker
import unnamed.Discount
import unnamed.DiscountListDestination
import unnamed.DiscountsListScreenSeenEvent
import unnamed.LocalDateTimeFormatter

class DiscountListViewModel(
    private val analyticsRecorder: DelegatingTracker,
    private val discounts: DiscountRepository,
    private val dateFormatter: LocalDateTimeFormatter,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val accountId = DiscountListDestination.getBillingAccountId(savedStateHandle)
    private val loading = MutableStateFlow(false)
    /**
     * This stays null until the first successful load. A later failure keeps the old list, but the
     * flag still takes priority.
     */
    private val itemsState = MutableStateFlow<List<Discount>?>(null)

    /**
     * Both flows start with values, so the flow emits Loading at once. For example, a true flag
     * shows Error even with a list.
     */
    val uiState: Flow<DiscountListUiState> = combine(loading, itemsState) { loading, items ->
        when {
            loading -> DiscountListUiState.Error
            items == null -> DiscountListUiState.Loading
            else -> DiscountListUiState.Loaded(items.toImmutableList())
        }
    }

    fun formatDiscountDate(date: LocalDateTime): String = dateFormatter.format(date)

    fun loadDiscounts(): Job = viewModelScope.launch {
        // Clearing the flag first means a retry shows Loading when no list has been fetched yet,
        // or the old list otherwise.
        loading.value = false
        val result = discounts.listDiscounts(accountId)
        if (result is DiscountRepository.SuperDiscountsResult.Success) {
            itemsState.value = result.value
        } else {
            loading.value = true
        }
    }

    fun trackScreenSeen(): Job = viewModelScope.launch {
        analyticsRecorder.track(DiscountsListScreenSeenEvent(DiscountsListScreenSeenEvent.EventOrigin.PaymentSettings))
    }
}
