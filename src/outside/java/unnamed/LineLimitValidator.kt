/*
 * Requires both line limits to be positive and minLines to be at most maxLines. For example, (1,
 * 1) passes, while (0, 3) and (2, 1) fail through throwIllegalArgumentException.
 */
package unnamed

object LineLimitValidator {
    fun validateLineLimits(
        minLines: Int,
        maxLines: Int,
    ) {
        if (!(minLines > 0 && maxLines > 0)) {
            throwIllegalArgumentException("both minLines $minLines and maxLines $maxLines must be greater than zero")
        }
        if (!(minLines <= maxLines)) {
            throwIllegalArgumentException("minLines $minLines must be less than or equal to maxLines $maxLines")
        }
    }
}
