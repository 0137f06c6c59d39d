/*
 * Wraps an optional NetworkRequest with value equality: two wrappers are equal when their wrapped
 * requests are equal, and a null request hashes to 0, matching equals.
 */
package unnamed

import androidx.work.Logger
import android.net.NetworkRequest

class NetworkRequestCompat(wrapped: NetworkRequest?) {
    val wrapped: Any? = wrapped

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRequestCompat) return false
        return wrapped == other.wrapped
    }

    override fun hashCode(): Int = wrapped?.hashCode() ?: 0

    override fun toString(): String = "NetworkRequestCompat(wrapped=$wrapped)"

    companion object {
        const val VALUE_ZERO: Int = 0

        init {
            Logger.tagWithPrefix("NetworkRequestCompat")
        }
    }
}
