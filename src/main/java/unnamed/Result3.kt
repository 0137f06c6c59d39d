package unnamed

/**
 * A sealed class is used to handle different types of results in the application.
 */
sealed class Result3<out T> {

    /**
     * A data class representing a successful result of type T.
     *
     * @param data The data associated with the successful result.
     */
    data class Success<out T>(val data: T) : Result3<T>()

    /**
     * A data class representing a failed result of type Exception.
     *
     * @param exception The exception associated with the failed result.
     */
    data class Failure(val exception: Exception) : Result3<Nothing>()
}
