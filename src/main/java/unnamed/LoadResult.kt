package unnamed

import net.quarotro.android.mvi.Error

/**
 * Represents the outcome of a loading operation: an optional result, an optional
 * loading flag and an optional domain-specific [Error].
 */
class LoadResult<T>(
    val result: T? = null,
    val loading: Boolean? = null,
    val error: Error? = null
) {
    /**
     * The has-flags test only for non-null, so a false loading flag still counts as present.
     */
    fun hasResult(): Boolean = result != null
    fun hasLoading(): Boolean = loading != null
    fun hasError(): Boolean = error != null

    /**
     * Throws NullPointerException when no loading flag was given; check hasLoading first.
     */
    fun isLoading(): Boolean = loading!!

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LoadResult<*> &&
                result == other.result &&
                loading == other.loading &&
                error == other.error
    }

    /**
     * Uses the 31 multiplier over four slots so hashes line up with the four-field toString.
     */
    override fun hashCode(): Int {
        var result = this.result?.hashCode() ?: 0
        result = 31 * result + (loading?.hashCode() ?: 0)
        // the exception slot is always empty and hashes to 0
        result = 31 * result
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints a fixed null exception slot for the same four-field shape.
     */
    override fun toString(): String {
        return "LRE(" +
                "_result=$result" +
                ", _loading=$loading" +
                ", _exception=null" +
                ", _error=$error" +
                ")"
    }
}
