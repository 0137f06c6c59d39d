/*
 * Either Loading or Success carrying a loaded value of type T.
 */
package net.quarotro.android.corporate.domain.reuseb2cmop

sealed class ReuseB2CMoPState<out T> {

    data object Loading : ReuseB2CMoPState<Nothing>()

    data class Success<out T>(val data: T) : ReuseB2CMoPState<T>()
}
