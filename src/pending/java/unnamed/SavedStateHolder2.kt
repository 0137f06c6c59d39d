package unnamed

/**
 * A holder that has an instance of [SavedStateStore].
 *
 * @param savedStateHandle the instance of [SavedStateStore] to hold
 */
class SavedStateHolder2 constructor(
    val savedStateHandle: SavedStateStore
)
