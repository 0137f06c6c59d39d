package unnamed

/**
 * UI state for the edit payment method sheet.
 */
public data class EditSheetState(
    val showDefaultAddedConfirmation: Boolean = false,
    val showEditMopSheet: Boolean = false,
    val editPaymentMethodId: String? = null,
    val showEditMopSheetError: Boolean = false,
    val setAsDefaultLoading: Boolean = false,
    val canBeSetAsDefault: Boolean = false,
    val bodyText: Int? = null,
)
