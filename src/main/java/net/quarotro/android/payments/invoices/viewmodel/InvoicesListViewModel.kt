/*
 * Holds the state of the invoice list screen for one billing account, which is read from the saved
 * navigation arguments. loadInvoices fetches the list from the repository and turns it into one of
 * the four InvoiceState values, which the screen reads through uiStateFlow. downloadInvoice
 * records an analytics event, disables that invoice's download button for two seconds and starts
 * the download in parallel. It shares temporarilyDisabledInvoiceIds with updateInvoices, which
 * only changes the canDownload flags of a list that is already loaded. Analytics events go out
 * only when the screen was opened from one of the two payment-settings origins.
 */
package net.quarotro.android.payments.invoices.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.jwt.accessToken
import net.quarotro.android.payments.invoices.InvoiceViewData
import androidx.lifecycle.ViewModel
import unnamed.CrashlyticsLogger
import unnamed.DownloadInvoiceTappedEvent
import unnamed.InvoicesRepository
import unnamed.InvoicesResult
import unnamed.InvoicesScreenSeenEvent
import unnamed.InvoicesTracking
import unnamed.NavArguments
import unnamed.PhoneUserHelper
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.platform.UriHandler
import unnamed.InvoicePayButtonTapped
import unnamed.requireBoolean
import unnamed.getLongFromHandle
import unnamed.getOptionalStringFromHandle

class InvoicesListViewModel(
    savedStateHandle: SavedStateHandle,
    private val invoicesRepo: InvoicesRepository,
    private val invoicesTracking: InvoicesTracking,
    private val tokenRepository: TokenRepository,
    private val errorRecorder: CrashlyticsLogger,
    private val phoneUserHelper: PhoneUserHelper,
) : ViewModel() {

    private val accountId: Long = NavArguments.billingAccountIdArgument.getLongFromHandle(savedStateHandle)
    /**
     * Holds the ids of invoices whose download button is off. The same id can appear more than
     * once, one entry for each tap that is still waiting out its two seconds.
     */
    private val temporarilyDisabledInvoiceIds = mutableListOf<String>()

    /**
     * The screen is in exactly one of these states at a time. Only InvoiceList is touched by
     * updateInvoices; the other three pass through it unchanged.
     */
    sealed class InvoiceState {
        data object Loading : InvoiceState()

        data class InvoiceList(
            val paidInvoices: List<InvoiceViewData>,
            val unpaidInvoices: List<InvoiceViewData>,
            val b2bDisclaimer: String?,
            val footerMessage: String?,
            val payUrl: String,
            val showPayInvoiceButton: Boolean,
            val payButtonTitle: String,
            val showUnpaidInvoiceBanner: Boolean,
            val showNewInvoiceBanner: Boolean,
        ) : InvoiceState()

        data object Error : InvoiceState()

        data class Empty(val title: String, val subtitle: String) : InvoiceState()
    }

    private val uiState = MutableStateFlow<InvoiceState>(InvoiceState.Loading)
    val uiStateFlow = uiState.asStateFlow()

    private val paymentSettingsOrigin =
        NavArguments.fromArgument.getOptionalStringFromHandle(savedStateHandle)

    private val showB2bDisclaimer =
        NavArguments.isB2BArgument.requireBoolean(savedStateHandle)

    /**
     * Records the screen impression once, when the view model is created, and only for the two
     * known origin strings. Any other origin, or none at all, records nothing.
     */
    init {
        val impressionType = when (paymentSettingsOrigin) {
            "B2C_PAYMENT_SETTINGS" -> InvoicesScreenSeenEvent.PaymentSettingsKind.B2cPaymentSettings
            "B2B_PAYMENT_SETTINGS" -> InvoicesScreenSeenEvent.PaymentSettingsKind.B2bPaymentSettings
            else -> null
        }
        if (impressionType != null) {
            invoicesTracking.track(InvoicesScreenSeenEvent(impressionType))
        }
    }

    fun loadInvoices() {
        viewModelScope.launch {
            // Shows Loading before each fetch. Every call starts its own coroutine and nothing
            // cancels an earlier one, so if two loads overlap, whichever result arrives last is
            // the one shown.
            uiState.update { InvoiceState.Loading }

            when (val result = invoicesRepo.getInvoiceList(accountId)) {
                is InvoicesResult.Success -> {
                    val invoiceList = result.data
                    // An empty list goes to Empty, using the server's title and subtitle, and
                    // skips every banner and button flag below.
                    if (invoiceList.invoices.isEmpty()) {
                        uiState.update {
                            InvoiceState.Empty(
                                title = invoiceList.emptyStateTitle,
                                subtitle = invoiceList.emptyStateDescription,
                            )
                        }
                        return@launch
                    }

                    // The disclaimer is dropped unless the navigation argument asks for it. A
                    // disclaimer that is blank becomes null further down, so the screen can hide
                    // it.
                    val b2bDisclaimer = if (showB2bDisclaimer) invoiceList.b2bDisclaimer else null
                    val unpaidInvoicesInfo = invoiceList.unavailableInvoicesMessage
                    val invoices = invoiceList.invoices.map { InvoiceViewData.fromInvoiceResponse(it) }
                    // The when in downloadInvoice covers only New, Paid and Unpaid with no else,
                    // so these two filters place every invoice in exactly one list: New and Unpaid
                    // here, Paid below.
                    val unpaidInvoices = invoices.filter {
                        it.status in listOf(InvoiceViewData.Status.New, InvoiceViewData.Status.Unpaid)
                    }
                    val paidInvoices = invoices.filter {
                        it.status in listOf(InvoiceViewData.Status.Paid)
                    }
                    // The pay button and the unpaid banner both need at least one Unpaid invoice;
                    // New does not count. For example, statuses [New, Paid] give no pay button and
                    // no unpaid banner, and show the new-invoice banner unless countryIso is "SE".
                    val invoiceListUi = InvoiceState.InvoiceList(
                        paidInvoices = paidInvoices,
                        unpaidInvoices = unpaidInvoices,
                        b2bDisclaimer = b2bDisclaimer?.takeIf { it.isNotBlank() },
                        footerMessage = unpaidInvoicesInfo.takeIf { it.isNotBlank() },
                        payUrl = invoiceList.payUrl,
                        showPayInvoiceButton = invoices.any { it.status == InvoiceViewData.Status.Unpaid },
                        payButtonTitle = invoiceList.payButtonTitle,
                        showUnpaidInvoiceBanner = invoices.any { it.status == InvoiceViewData.Status.Unpaid },
                        // Only outside Sweden, and only when nothing is unpaid but a new invoice exists
                        showNewInvoiceBanner = phoneUserHelper.countryIso != "SE" &&
                            invoices.none { it.status == InvoiceViewData.Status.Unpaid } &&
                            invoices.any { it.status == InvoiceViewData.Status.New },
                    )

                    uiState.update { invoiceListUi }
                }

                is InvoicesResult.Error -> {
                    // Any repository error replaces whatever was on screen with the single Error
                    // state, which carries no message.
                    uiState.emit(InvoiceState.Error)
                }
            }
        }
    }

    fun downloadInvoice(invoiceViewData: InvoiceViewData) {
        val origin = paymentSettingsOrigin

        // The download is tracked only for the same two origin strings that the init block
        // recognises.
        if (origin != null) {
            val paymentSettingsType =
                if (origin == "B2C_PAYMENT_SETTINGS") DownloadInvoiceTappedEvent.PaymentSettingsType.B2cPaymentSettings
                else if (origin == "B2B_PAYMENT_SETTINGS") DownloadInvoiceTappedEvent.PaymentSettingsType.B2bPaymentSettings
                else null

            if (paymentSettingsType != null) {
                val invoiceStatusType =
                    when (invoiceViewData.status) {
                        InvoiceViewData.Status.New -> DownloadInvoiceTappedEvent.InvoiceStatusType.New
                        InvoiceViewData.Status.Paid -> DownloadInvoiceTappedEvent.InvoiceStatusType.Paid
                        InvoiceViewData.Status.Unpaid -> DownloadInvoiceTappedEvent.InvoiceStatusType.Unpaid
                    }

                // The title is split on spaces. Its first word is reported as the month and its
                // last word as the year. A one-word title reports that word as both, and an empty
                // title reports empty strings for both.
                val splitDate = invoiceViewData.title.split(" ")

                val invoiceId = invoiceViewData.invoiceId
                val month = splitDate.firstOrNull().orEmpty()
                val year = splitDate.lastOrNull().orEmpty()

                invoicesTracking.track(
                    DownloadInvoiceTappedEvent(
                        from = paymentSettingsType,
                        invoiceId = invoiceId,
                        status = invoiceStatusType,
                        invoiceGeneratedMonth = month,
                        invoiceGeneratedYear = year,
                    )
                )
            }
        }

        // Temporarily disable the download button for 2 seconds
        viewModelScope.launch {
            // Runs apart from the download coroutine, so the button is off for two seconds whether
            // the download succeeds, fails or stops for lack of a token.
            temporarilyDisabledInvoiceIds.add(invoiceViewData.invoiceId)
            updateInvoices()
            delay(2.seconds)
            // removeAll drops every copy of the id. If the same invoice was tapped twice within
            // two seconds, the first timer to end turns its button back on.
            temporarilyDisabledInvoiceIds.removeAll { it == invoiceViewData.invoiceId }
            updateInvoices()
        }
        // accessToken is looked up before the repository call. If it is null, the error is logged
        // and the coroutine returns without starting any download.
        viewModelScope.launch {
            invoicesRepo.downloadInvoice(
                description = invoiceViewData.invoiceId,
                title = invoiceViewData.title,
                invoiceId = invoiceViewData.invoiceId,
                authToken = tokenRepository.accessToken() ?: run {
                    val errorMessage = "Missing auth token for invoice download"
                    errorRecorder.logExceptionWithMessage(errorMessage, RuntimeException(errorMessage))
                    return@launch
                },
                billingAccountId = accountId,
            )
        }
    }

    /**
     * The pay button: tracks the tap before opening [url] (the list's pay address), so the event
     * is recorded even if opening fails (written from the screen's call and the
     * compiled OpenInvoiceUrlHandler).
     */
    fun onPayClick(url: String, uriHandler: UriHandler) {
        invoicesTracking.track(InvoicePayButtonTapped())
        uriHandler.openUri(url)
    }

    /**
     * Rebuilds canDownload for every invoice in both lists from the current contents of
     * temporarilyDisabledInvoiceIds. It does nothing while the state is Loading, Error or Empty,
     * so a tap made during a reload leaves no trace once the new list arrives.
     */
    private fun updateInvoices() {
        uiState.update { currentState ->
            when (currentState) {
                is InvoiceState.Empty -> currentState
                is InvoiceState.Error -> currentState
                is InvoiceState.Loading -> currentState
                is InvoiceState.InvoiceList -> {
                    // copy keeps the banners, URL and texts as they are and replaces only the two
                    // lists with updated copies.
                    currentState.copy(
                        paidInvoices = currentState.paidInvoices.map {
                            it.copy(
                                canDownload = !temporarilyDisabledInvoiceIds.contains(it.invoiceId)
                            )
                        },
                        unpaidInvoices = currentState.unpaidInvoices.map {
                            it.copy(
                                canDownload = !temporarilyDisabledInvoiceIds.contains(it.invoiceId)
                            )
                        },
                    )
                }
            }
        }
    }
}
