package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * A holder that has an instance of [SavedStateHandle].
 *
 * @param savedStateHandle the instance of [SavedStateHandle] to hold
 */
class SavedStateHolder2 constructor(
    val savedStateHandle: SavedStateHandle
)
