/*
 * Maps a FailedState to a failed Result with its cause; any other value, including null, becomes a
 * success.
 */
package unnamed

fun toKotlinResult(result: Any?): Result<Any?> =
    if (result is FailedState) {
        Result.failure(result.cause)
    } else {
        Result.success(result)
    }
