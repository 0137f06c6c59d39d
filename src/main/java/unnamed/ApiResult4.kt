/*
 * Outcome of an API call: success with rebuild amounts, currency and the current amount, or an
 * error whose code and message may both be null.
 */
package unnamed

sealed class ApiResult {
    data class Success(
        val rebuildAmount: List<Int>,
        val currency: String,
        val currentRebuildAmount: Int,
    ) : ApiResult()

    data class Error(val code: Int? = null, val message: String? = null) : ApiResult()
}
