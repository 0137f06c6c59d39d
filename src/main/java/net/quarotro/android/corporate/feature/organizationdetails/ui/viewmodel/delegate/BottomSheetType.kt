package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

/**
 * Which bottom sheet the screen shows: none, the organization-already-in-use sheet, or the generic
 * error sheet.
 */
enum class BottomSheetType {
    NONE,
    ORGANIZATION_IN_USE,
    GENERIC_ERROR,
}
