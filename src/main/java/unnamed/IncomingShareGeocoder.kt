package unnamed

import com.laimiux.lce.UC
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.sharegooglemaps.MappedStateFlow
import net.quarotro.android.sharegooglemaps.shortenedUrlFlatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class IncomingShareGeocoder @AssistedInject constructor(
    @Assisted scope: CoroutineScope,
    val geocoder: AddressGeocoder,
    val errorRecorder: CrashReporter,
    val appTracker: LegacyTracker,
) : SessionStateProvider {

    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope): IncomingShareGeocoder
    }

    /**
     * Holds the latest shared short link (the part after the maps.app.goo.gl host) as an event, so
     * each share is resolved once; null until one is shared.
     */
    val addressState = MutableStateFlow<SingleEvent<String?>?>(null)

    /**
     * A consumed or empty event is dropped, and a new link cancels any lookup still running.
     */
    private val addressFlow = MappedStateFlow(addressState)
        .filterNotNull()
        .flatMapLatest { url ->
            flow { shortenedUrlFlatMapLatest(this, url) }
        }
        .stateIn(scope, SharingStarted.Eagerly, null)

    override fun locationFlow(): StateFlow<UC<SingleEvent<Coordinates>>?> = addressFlow
}
