package unnamed

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class IncomingShareGeocoder @AssistedInject constructor(
    @Assisted scope: CoroutineScope,
    private val geocoder: AddressGeocoder,
    private val errorRecorder: ErrorRecorder,
    val tracking: IncomingShareTracking,
) : IncomingShare {

    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope): IncomingShareGeocoder
    }

    /**
     * Holds the latest raw address; null until one is shared.
     */
    val addressState = MutableStateFlow<String?>(null)

    /**
     * Blank or whitespace-only input is dropped before geocoding, and a new address cancels any
     * lookup still running.
     */
    private val addressFlow = addressState
        .map { value -> value?.trim()?.takeIf { it.isNotEmpty() } }
        .filterNotNull()
        .flatMapLatest { input ->
            flow {
                // A failed lookup is recorded and yields null, which the next filter drops, so the
                // last good location stays current.
                val location = try {
                    geocoder.geocode(input)
                } catch (e: Exception) {
                    errorRecorder.record(e)
                    null
                }
                emit(location)
            }
        }
        .filterNotNull()
        .stateIn(scope, SharingStarted.Eagerly, null)

    override fun locationFlow() = addressFlow
}
