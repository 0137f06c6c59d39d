package unnamed

import net.quarotro.android.mvi.Error

/**
 * Represents the outcome of a loading operation: an optional result, an optional
 * loading flag and an optional domain-specific [Error].
 */
class LoadResult<T>(
    val _result: T? = null,
    val _loading: Boolean? = null,
    val _error: Error? = null
) {
    /**
     * The has-flags test only for non-null, so a false loading flag still counts as present.
     */
    val hasResult: Boolean
        get() = _result != null
    val hasLoading: Boolean
        get() = _loading != null
    val hasError: Boolean
        get() = _error != null

    /**
     * Throws NullPointerException when no loading flag was given; check hasLoading first.
     */
    fun isLoading(): Boolean = _loading!!

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LoadResult<*> &&
                _result == other._result &&
                _loading == other._loading &&
                _error == other._error
    }

    /**
     * Uses the 31 multiplier over four slots so hashes line up with the four-field toString.
     */
    override fun hashCode(): Int {
        var result = _result?.hashCode() ?: 0
        result = 31 * result + (_loading?.hashCode() ?: 0)
        // the exception slot is always empty and hashes to 0
        result = 31 * result
        result = 31 * result + (_error?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints a fixed null exception slot for the same four-field shape.
     */
    override fun toString(): String {
        return "LRE(" +
                "_result=$_result" +
                ", _loading=$_loading" +
                ", _exception=null" +
                ", _error=$_error" +
                ")"
    }
}
