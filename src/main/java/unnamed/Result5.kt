package unnamed

import net.quarotro.android.corporate.feature.common.exception.CorporateException

/**
 * Holds either success data or a CorporateException, so callers handle both cases exhaustively.
 */
public sealed class Result5<out T> {
    public data class Failure(val exception: CorporateException) : Result5<Nothing>()

    public data class Success<out T>(val data: T) : Result5<T>()
}
