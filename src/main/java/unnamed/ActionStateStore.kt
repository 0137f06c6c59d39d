package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The buy-time chooser's store (HandlerProviderHolder's provider gives it; DurationItemsViewModel implements it):
 * its state, the area's duration items, as the chooser's page collects it (store.state) and its implementer
 * builds it. Store, StateStream and StoreState, which this interface named for its parent and state, are declared
 * nowhere.
 */
interface ActionStateStore {
    val state: StateFlow<DurationItemsState>
}
