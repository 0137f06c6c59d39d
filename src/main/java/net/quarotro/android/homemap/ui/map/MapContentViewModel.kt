package net.quarotro.android.homemap.ui.map

import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Duration.Companion.seconds
import androidx.lifecycle.ViewModel
import unnamed.KeyValueStore
import unnamed.MenuBadgeHelper
import unnamed.Tracking
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import unnamed.MapEventCollector

/**
 * Exposes map visibility to the UI and starts two coroutines in the view model's scope as soon as
 * it is constructed.
 */
class MapContentViewModel(
    tracking: Tracking,
    private val menuBadgeHelper: MenuBadgeHelper,
    private val paymentDataRepo: unnamed.PaymentDataRepository,
    private val invoicesRepository: unnamed.InvoicesRepository,
    private val configBehavior: KeyValueStore,
    val appVersionChecker: unnamed.Checkable2,
    val tracker: unnamed.AnalyticsTracker
) : ViewModel() {

    /**
     * Visibility starts as false until something sets it.
     */
    private val visibilityState = MutableStateFlow(false)
    val visibilityStateFlow: kotlinx.coroutines.flow.StateFlow<Boolean> = visibilityState.asStateFlow()

    private val boolEvents = MutableSharedFlow<Boolean>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var invoiceJob: Job? = null

    private val debounceDuration = 2.seconds

    init {
        // Both jobs are tied to the view model's scope, so they end when it is cleared.
        // The first mirrors each published value into the visibility state; the second waits until
        // the value has held for debounceDuration and tracks the map as seen when it is visible.
        viewModelScope.launch { boolEvents.collect { visibilityState.value = it } }

        viewModelScope.launch { boolEvents.debounce(debounceDuration).collect(MapEventCollector<Any?>(this@MapContentViewModel)) }
    }

    fun publishVisibility(isVisible: Boolean) {
        // With DROP_OLDEST the buffer never refuses a value, so tryEmit always succeeds and the
        // newest value replaces any one not yet collected.
        boolEvents.tryEmit(isVisible)
    }

    /**
     * Refreshes the unpaid invoices status of every billing account of the user's payment profiles.
     * The payment data list starts loading with its first collector (this one, from the home's
     * first resume) and starts empty, so the ids are taken from its first loaded value.
     */
    fun getUnpaidInvoiceCount() {
        if (invoiceJob?.isActive == true) return
        invoiceJob = viewModelScope.launch {
            invoicesRepository.fetchInvoicesStatus(paymentDataRepo.getPaymentDataList().first { it.isNotEmpty() }.map { it.billingAccountId })
        }
    }

    fun updateBadgeState() {
        menuBadgeHelper.updateBadgeState()
    }

}
