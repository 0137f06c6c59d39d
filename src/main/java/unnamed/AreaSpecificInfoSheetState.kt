package unnamed

/**
 * Whether the area-specific information sheet is shown, and with which title and text.
 */
sealed interface AreaSpecificInfoSheetState {
    data object Hidden : AreaSpecificInfoSheetState

    data class Visible(val title: String, val text: String) : AreaSpecificInfoSheetState
}
