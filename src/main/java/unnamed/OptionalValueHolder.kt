package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model that keeps the finalize request until the finalize destination reads it.
 */
class OptionalValueHolder : ViewModel() {
    /**
     * Null until a request is stored.
     */
    var value: FinalizeRequest? = null
}
