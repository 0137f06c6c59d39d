/*
 * Models a load outcome: a loaded value, an error message, or still loading.
 */
package net.quarotro.android.oss

sealed class LoadState<out T> {
    data class Success<out T>(val data: T) : LoadState<T>()
    data class Failed<out T>(val errorMessage: String) : LoadState<T>()
    class Loading<out T> : LoadState<T>()
}
