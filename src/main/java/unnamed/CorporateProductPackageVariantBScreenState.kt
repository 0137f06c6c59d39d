/*
 * Holds the immutable UI state of a corporate product-package screen, with hashCode and toString
 * written by hand so a fixed false flag is included.
 */
package unnamed

import net.quarotro.rally.components.RallyBottomSheetEvent

data class CorporateProductPackageVariantBScreenState(
    val isProductPackageDescriptionVisible: Boolean = false,
    val isReadMoreButtonVisible: Boolean = false,
    val title: String = "",
    val formState: FormState = FormState(isLoading = false, isError = false, model = FormModel()),
    val sheetState: CorporateBottomSheetState = CorporateBottomSheetState(),
    val moreOptionsSheetState: RallyBottomSheetEvent = RallyBottomSheetEvent.HIDDEN,
    val event: CorporateAccountEvent = CorporateAccountEvent.OnNone
) {
    // Experimental product packages are always hidden; the flag still takes part in hashCode and toString.
    override fun hashCode(): Int {
        // The hash starts from false.hashCode(), a constant, so the fixed flag adds the same
        // amount to every hash. Equals is still generated from the constructor properties alone,
        // so equal states still give equal hashes.
        var result = false.hashCode()
        result = result * 31 + isProductPackageDescriptionVisible.hashCode()
        result = result * 31 + isReadMoreButtonVisible.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + formState.hashCode()
        result = result * 31 + sheetState.hashCode()
        result = result * 31 + moreOptionsSheetState.hashCode()
        result = result * 31 + event.hashCode()
        return result
    }

    /**
     * The fixed flag is printed first, ahead of every constructor property.
     */
    override fun toString(): String =
        "CorporateProductPackageVariantBScreenState(isExperimentalProductPackagesVisible=false, " +
            "isProductPackageDescriptionVisible=$isProductPackageDescriptionVisible, " +
            "isReadMoreButtonVisible=$isReadMoreButtonVisible, title=$title, formState=$formState, " +
            "sheetState=$sheetState, moreOptionsSheetState=$moreOptionsSheetState, event=$event)"
}
