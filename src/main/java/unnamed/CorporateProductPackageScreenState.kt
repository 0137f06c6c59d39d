/*
 * Immutable screen state whose defaults describe a first load: back button and description hidden,
 * empty title, form loading without error, a default sheet and no pending event.
 */
package unnamed

data class CorporateProductPackageScreenState(
    val isBackVisible: Boolean = false,
    val isProductPackageDescriptionVisible: Boolean = false,
    val title: String = "",
    val formState: FormState = FormState(
        isLoading = true,
        isError = false,
        model = FormModel(),
    ),
    val sheetState: CorporateBottomSheetState = CorporateBottomSheetState(),
    val event: CorporateFlowEvent = CorporateFlowEvent.None,
)
