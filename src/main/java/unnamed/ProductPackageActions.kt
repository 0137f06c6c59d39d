package unnamed

/**
 * The product package page's actions (declared nowhere; written from CorporateProductPackageViewModel, which
 * implements it): a public link the app cannot open, a retry of the selected package, the end of the whole flow
 * and back.
 */
interface ProductPackageActions {
    fun onHandleUrlError(url: String)

    fun onRetry()

    fun dismissFlow()

    fun onBack()
}
