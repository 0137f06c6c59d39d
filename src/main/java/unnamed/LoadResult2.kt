/*
 * Three-state load outcome that is covariant in T: Loading, Success with its data, or Error with
 * an IllegalArgumentException.
 */
package unnamed

sealed class LoadResult2<out T> {
    data object Loading : LoadResult2<Nothing>() {
        override fun toString(): String = "Loading"
    }

    data class Success<out T>(val data: T) : LoadResult2<T>()

    data class Error(val exception: IllegalArgumentException) : LoadResult2<Nothing>()
}
