package unnamed

/**
 * The result of a business payment settings request (PaymentSettingsRepositoryImpl): the value, or
 * an error with the failure when there is one.
 */
sealed class ApiResult3<out T> {
    data class Success<T>(val value: T) : ApiResult3<T>()

    data class Error(val exception: Throwable?) : ApiResult3<Nothing>()

    /** The value of a success; null for an error. */
    fun getOrNull(): T? = (this as? Success<T>)?.value
}
