package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel

/**
 * The direct debit page's bottom sheets (written from BillogramBottomSheetState and BillogramDirectDebitViewModel):
 * none, or one of the three the page shows.
 */
enum class BillogramBottomSheet {
    NONE,
    EXIT_CONFIRMATION,
    ORGANIZATION_IN_USE,
    GENERIC_ERROR,
}
