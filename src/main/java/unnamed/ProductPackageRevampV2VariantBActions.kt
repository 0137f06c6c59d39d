package unnamed

/**
 * The revamp V2 variant B product package page's actions (declared nowhere; written from
 * CorporateProductPackageRevampV2VariantBViewModel, which implements it, and the page's bound references to them).
 */
interface ProductPackageRevampV2VariantBActions {
    fun handlePublicUrl(url: String)

    fun onContinueClicked()

    fun clearRedirection()

    fun onNavigateToCheckout()

    fun setInProgress(value: Boolean)

    fun onViewLoaded()
}
