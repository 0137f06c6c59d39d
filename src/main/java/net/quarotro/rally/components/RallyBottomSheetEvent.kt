package net.quarotro.rally.components

/**
 * What a rally bottom sheet is asked to do: VISIBLE shows it, HIDDEN hides it (the sheet leaves
 * composition once its hide animation has finished).
 */
enum class RallyBottomSheetEvent {
    VISIBLE,
    HIDDEN,
}
