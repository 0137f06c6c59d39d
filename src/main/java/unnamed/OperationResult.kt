package unnamed

/**
 * The load state of the vehicle feature: loading, the loaded value, or the failure that stopped it.
 */
sealed class OperationResult<out T> {
    /** The loaded value; null while loading or after a failure. */
    open val data: T? get() = null

    data class Success<out T>(val value: T) : OperationResult<T>() {
        override val data: T get() = value
    }

    sealed class Pending : OperationResult<Nothing>() {
        data object Loading : Pending()
    }

    sealed class Error : OperationResult<Nothing>() {
        data class Failure(val throwable: Throwable) : Error()
    }
}
