package unnamed

import net.quarotro.android.epclient.exceptions.AuthenticationError
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.mvp.fragments.BaseErrorFragment

/**
 * WebApiErrorException shows its described message and AuthenticationError opens the login deep
 * link. Network errors show nothing; any other error shows the item's generic message.
 */
fun ItemListHolder.handleApiError(view: BaseErrorFragment, deeplinkHelper: DeepLinkDispatcher, provider: ErrorMessageMapper, ex: Throwable) {
    if (ex is WebApiErrorException) view.onTextChanged(provider.describeError(ex)) else if (ex is AuthenticationError) (view as FileSelectionListener).onFileSelected(deeplinkHelper, DeepLinks.loginUri()) else if (!WebApiErrorException.isNetworkError(ex) && !WebApiErrorException.isNetworkError(ex)) view.onTextChanged(view.requireActivity().getString(item.messageRes))
}

fun ItemListHolder.handleViewError(view: TextEditListener, deeplinkHelper: DeepLinkHandler2, provider: ErrorMessageMapper, ex: Throwable) {
    // The login link opens only if the view is also a FileSelectionListener; otherwise an
    // AuthenticationError falls through to the generic message branch.
    if (ex is WebApiErrorException) view.onTextChanged(provider.describeError(ex)) else if (ex is AuthenticationError && view is FileSelectionListener) (view as FileSelectionListener).onFileSelected(deeplinkHelper, DeepLinks.loginUri()) else if (!WebApiErrorException.isNetworkError(ex) && !WebApiErrorException.isNetworkError(ex)) view.onSelectionChanged(item.messageRes)
}
