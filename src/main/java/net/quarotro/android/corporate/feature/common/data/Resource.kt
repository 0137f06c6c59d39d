package net.quarotro.android.corporate.feature.common.data

/**
 * A loaded value as a flow hands it on (declared nowhere; written from its caller, the revamp V2 variant D view model,
 * which starts from Loading, keeps the data of a Success and reads anything else as not loaded).
 */
sealed interface Resource<out T> {
    data object Loading : Resource<Nothing>

    data class Success<T>(val data: T) : Resource<T>

    data class Error(val throwable: Throwable?) : Resource<Nothing>
}
