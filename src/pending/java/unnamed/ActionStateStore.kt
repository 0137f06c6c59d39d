package unnamed

/**
 * Store exposing its state stream and accepting actions through dispatch.
 */
interface ActionStateStore : Store {
    val state: StateStream<StoreState>
    fun dispatch(action: Item2): SelectedDuration
}
