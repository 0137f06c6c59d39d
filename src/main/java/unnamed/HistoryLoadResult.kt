/*
 * Models the outcome of a history load as one of three cases: a page on success, a failure with a
 * code and message, or a single network error object.
 */
package unnamed

import net.quarotro.android.parkinghistory.repo.declaration.models.HistoryPaged

sealed class HistoryLoadResult {
    data class Success(val historyPaged: HistoryPaged) : HistoryLoadResult()
    data class Failure @JvmOverloads constructor(
        val errorCode: Long = -1,
        val message: String = "",
    ) :
        HistoryLoadResult() {
        override fun toString(): String = "Fail(code=$errorCode, message=$message)"
    }

    object NetworkError : HistoryLoadResult() {
        /**
         * Equality is by type, so any other NetworkError instance also counts as equal.
         */
        override fun equals(other: Any?): Boolean = other is NetworkError

        override fun hashCode(): Int = 487473060

        override fun toString(): String = "NetworkFailure"
    }
}
