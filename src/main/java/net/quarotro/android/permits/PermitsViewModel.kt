/*
 * Holds the permit list state and fills it in two steps: fetchData checks the permit
 * configuration, then fetchPermits asks the repository for permits and turns each one into a
 * display item. Every failure path replaces the state with the default state. These paths are a
 * configuration that is not Success, a missing hostname header, and a permits result that is not
 * Success. Each fetch reads the configuration twice: once in fetchData and again in
 * getPermitsHostnameHeader.
 */
package net.quarotro.android.permits

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.permits.repository.implementation.PermitsRepoImpl
import unnamed.AppContext
import androidx.lifecycle.ViewModel
import unnamed.PermitConfigResult
import unnamed.PermitItemView
import unnamed.PermitListState
import unnamed.PermitsResult
import unnamed.PhoneUserHelper
import unnamed.StringResources5

class PermitsViewModel(
    val context: AppContext,
    val permitsRepository: PermitsRepoImpl,
    val phoneUserHelper: PhoneUserHelper,
) : ViewModel() {

    private val mutableState = MutableStateFlow(
        PermitListState()
    )

    /**
     * This is the read-only view that the screen collects.
     */
    val state = mutableState.asStateFlow()

    fun setDefaultState() {
        // Both flags are false, so the screen skips its placeholders and decides between the empty
        // message and the list.
        mutableState.value = PermitListState(loading = false, showSampleList = false)
    }

    /**
     * The screen calls this each time its lifecycle reaches STARTED, so it can run many times.
     */
    suspend fun fetchData() {
        when (permitsRepository.getPermitConfiguration()) {
            is PermitConfigResult.Success -> {
                fetchPermits()
            }

            else -> {
                setDefaultState()
            }
        }
    }

    private suspend fun fetchPermits() {
        // For example, an ISO code of "gb" is sent as "GB".
        val carrierCode = phoneUserHelper.country.iso.uppercase()
        // The run block returns from fetchPermits early when no hostname header can be built.
        val headers = getPermitsHostnameHeader() ?: run {

            setDefaultState()
            return
        }

        when (val result = permitsRepository.getPermits(headers, carrierCode)) {

            is PermitsResult.Success -> {
                // Each subtitle formats validToDate, read as epoch milliseconds, into day, short
                // month and four-digit year in the device locale. A null vehiclesText becomes an
                // empty plate string.
                mutableState.value =
                    PermitListState(
                        permitsList = result.permits.permitResults.map { item ->
                            PermitItemView(
                                title = item.title,
                                subtitle = context.getString(StringResources5.permits_valid_until).format(
                                    SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(
                                        Date(item.validToDate)
                                    )
                                ),
                                licensePlate = item.vehiclesText.orEmpty()
                            )
                        },
                        loading = false
                    )
            }


            else -> {
                setDefaultState()
            }
        }
    }

    /**
     * Only the first configuration entry is read, so an empty configuration list returns null
     * here. An empty or missing hostname gives null, which makes the caller fall
     * back to the default state.
     */
    private suspend fun getPermitsHostnameHeader(): Map<String, String>? {
        val config = (permitsRepository.getPermitConfiguration() as? PermitConfigResult.Success)
            ?.permitConfiguration
            ?.firstOrNull()
        return config?.hostname?.takeIf { it.isNotEmpty() }?.let { mapOf("X-Orig-ServerName" to it) }
    }

}
