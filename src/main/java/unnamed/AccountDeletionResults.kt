package unnamed

import android.net.Uri
import javax.inject.Provider
import net.quarotro.android.utils.network.ApiCallError

/**
 * The account deletion view model's handling of a call's result (declared nowhere; written from
 * AccountDeletionViewModel, their only caller): each handler runs on its outcome and hands the result on, and the
 * outcome becomes the page's request state (the deletion's success, or its error).
 */
inline fun <C, E> AsyncState<C, E>.withErrorHandler(onError: (E) -> Unit): AsyncState<C, E> {
    getError()?.let(onError)
    return this
}

inline fun <C, E> AsyncState<C, E>.withSuccessHandler(onSuccess: (C) -> Unit): AsyncState<C, E> {
    if (isSuccess()) {
        @Suppress("UNCHECKED_CAST")
        onSuccess(getData() as C)
    }
    return this
}

fun <C> AsyncState<C, ApiCallError>.toDeletionState(): OperationResult<Unit> = when (val result = getResult()) {
    is ActionResult2.Error -> OperationResult.Error.Failure(result.error)
    else -> OperationResult.Success(Unit)
}

/**
 * The deletion page's logout deep link (declared nowhere): as the account page's (AccountPageContainerViewModel's
 * emailUriProvider), the link the activity's deep link dispatcher signs the user out on.
 */
typealias Depth = Provider<Uri>
