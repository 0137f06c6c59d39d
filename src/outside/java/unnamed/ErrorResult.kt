package unnamed

import android.graphics.drawable.Drawable

/**
 * The result of an unsuccessful request.
 *
 * @param drawable A [Drawable] to be used as a placeholder for a failed request. Can be null.
 * @param request The [ImageRequest] that was executed.
 * @param throwable The error that caused the request to fail.
 */
class ErrorResult(
    val drawable: Drawable?,
    val request: ImageRequest,
    val throwable: Throwable,
) : ImageResult() {

    override fun resolve(): ImageRequest = request

    /**
     * Compares all three fields, so two failures of one request with different throwables are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ErrorResult &&
            drawable == other.drawable &&
            request == other.request &&
            throwable == other.throwable
    }

    /**
     * A null drawable contributes 0, keeping the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = drawable?.hashCode() ?: 0
        result = 31 * result + request.hashCode()
        result = 31 * result + throwable.hashCode()
        return result
    }
}
