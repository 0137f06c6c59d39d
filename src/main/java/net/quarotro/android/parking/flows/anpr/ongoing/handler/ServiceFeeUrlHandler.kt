/*
 * Drives a service fee hyperlink: whether it is offered, a loading state while its help URL is
 * fetched, and a one-shot event carrying the URL to open. Support is decided once, from a feature
 * flag, when the handler is built. A click looks up the account's country code, sets Loading,
 * fetches the URL and sets Idle. It then emits LaunchServiceFeeWebView only if a URL came back.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.handler

import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.BaseFeatureFlag
import unnamed.KeyValueStore
import unnamed.PaymentHelpUrlApi
import unnamed.Logger2

class ServiceFeeUrlHandler(
    private val configBehavior: KeyValueStore,
    private val accountRepository: AccountStore,
    private val priceInformationClient: PaymentHelpUrlApi,
    private val coroutineScope: CoroutineScope
) {
    sealed class ServiceFeeState {
        data object Idle : ServiceFeeState()
        data object Loading : ServiceFeeState()
        data object Unsupported : ServiceFeeState()
    }
    /**
     * The initial state is fixed at construction. Later code only sets Loading or Idle, so
     * Unsupported is never left.
     */
    private val stateFlow: MutableStateFlow<ServiceFeeState> = MutableStateFlow(
            if (configBehavior.hasFlag(BaseFeatureFlag.OffstreetAnprShowsServiceFeeHyperlink)) {
                ServiceFeeState.Idle
            } else {
                ServiceFeeState.Unsupported
            }
        )

    val state = stateFlow.asStateFlow()

    sealed class ServiceFeeUiEvent {
        data class LaunchServiceFeeWebView(val url: String) : ServiceFeeUiEvent()
    }

    private val eventFlow = MutableSharedFlow<ServiceFeeUiEvent>()

    val events = eventFlow.asSharedFlow()

    fun onServiceFeeHyperlinkClicked(parkingUserId: Long) {
        if (stateFlow.value == ServiceFeeState.Unsupported) {
            return
        }

        coroutineScope.launch {
            // If no account matches or it has no country code, the coroutine ends before Loading
            // is set, so no event is emitted.
            val accountId = AccountLookup.findByParkingUserId(
                parkingUserId,
                accountRepository
            )?.countryCode ?: return@launch

            stateFlow.value = ServiceFeeState.Loading

            // Fetch the payment help URL from the API.
            val fetchedUrl = try {
                // A null body or helpUrl gives null, as do the two logged exception types. Other
                // exceptions are not caught here.
                priceInformationClient.getPaymentHelpUrl(
                    countryCode = accountId
                ).body()?.helpUrl
            } catch (e: IOException) {
                Logger2.forest.warnException(e)
                null
            } catch (e: JsonDataException) {
                Logger2.forest.warnException(e)
                null
            }
            // Idle is set before emitting, so the loading state clears even when no URL was
            // fetched.
            stateFlow.value = ServiceFeeState.Idle

            // If we successfully fetched a URL,
            // we emit an event to launch the service fee web view.
            fetchedUrl?.let { eventFlow.emit(ServiceFeeUiEvent.LaunchServiceFeeWebView(it)) }
        }
    }

}
