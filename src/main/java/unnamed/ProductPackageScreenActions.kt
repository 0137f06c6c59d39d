package unnamed

/**
 * The revamp V2 variant D product package page's actions (declared nowhere; written from
 * CorporateProductPackageRevampV2VariantDViewModel, which implements it, and the page's bound references to them,
 * which name it VariantDScreenActions).
 */
interface ProductPackageScreenActions {
    fun setFormOpen(isOpen: Boolean)

    fun setSelectedId(selectedId: Long)

    fun confirmSelection()

    fun hideDialog()

    fun handleUnsupportedUrl(url: String)

    fun onSubmit()

    fun onNextClick()
}

/** The page's bound references' name for the same actions. */
typealias VariantDScreenActions = ProductPackageScreenActions
