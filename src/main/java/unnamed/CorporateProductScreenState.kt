/*
 * Immutable state for a corporate product package screen: by default it is loading, shows no error
 * or back control, carries no navigation action and holds a default model, and toString uses its
 * own label.
 */
package unnamed

data class CorporateProductScreenState(
    val isBackVisible: Boolean = false,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isErrorSheetVisible: Boolean = false,
    val navigationEvent: CorporateNavigationAction = CorporateNavigationAction.None,
    val model: CorporatePackageUiModel = CorporatePackageUiModel(),
    val isCheckboxSelected: Boolean = false
) {
    override fun toString(): String {
        return "CorporateProductPackageRevampV2VariantBScreenState(isBackVisible=$isBackVisible, isLoading=$isLoading, isError=$isError, isErrorSheetVisible=$isErrorSheetVisible, navigationEvent=$navigationEvent, model=$model, isCheckboxSelected=$isCheckboxSelected)"
    }
}
