/*
 * Models an outcome as Success or an Error with optional code and message.
 */
package unnamed

sealed class Result {
    data object Success : Result()

    data class Error(
        val code: Int? = null,
        val message: String? = null
    ) : Result()
}
