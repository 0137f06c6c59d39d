/*
 * Immutable state holding one flag that says whether the sheet is shown.
 */
package unnamed

data class PaidForParkingBottomSheetState(val showSheet: Boolean)
