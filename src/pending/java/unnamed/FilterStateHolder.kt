package unnamed

import kotlinx.coroutines.flow.asSharedFlow
import net.quarotro.android.discovery.mappreferences.declaration.FilterType

class FilterStateHolder : FilterEvents {
    /**
     * No replay and a buffer of one, so collectors see only filter types emitted after they
     * subscribe.
     */
    private val events = ErrorMapper2.mutableSharedFlow<FilterType>(0, 1)

    override val eventFlow = events.asSharedFlow()

    override fun emit(filterType: FilterType) {
        events.a(filterType)
    }
}
