/*
 * Holds the content and visibility of a corporate bottom sheet; the defaults give a hidden sheet
 * with empty texts and only the default first action.
 */
package unnamed

/**
 * Represents state for corporate bottom sheet views.
 */
data class CorporateBottomSheetState(
    val isVisible: Boolean = false,
    val icon: Int? = null,
    val title: UiText = UiText.EmptyText,
    val body: UiText = UiText.EmptyText,
    val actionOne: CorporateActionSheet = CorporateActionSheet.DEFAULT_ACTION,
    val actionTwo: CorporateActionSheet? = null,
    val flowStepper: FormEvent? = null,
) {

    /**
     * Returns a copy, so all other fields are kept.
     */
    fun withVisibility(isVisible: Boolean): CorporateBottomSheetState {
        return copy(isVisible = isVisible)
    }
}
