package net.quarotro.android.parkingrepo

/**
 * Which dialog shows a failed parking request: the Riverty outstanding-invoice dialog, the
 * service-restrictions dialog, or the default one.
 */
enum class ErrorDialogType {
    DEFAULT_DIALOG,
    RIVERTY_DIRECT_DEBIT_OUTSTANDING_INVOICE_DIALOG,
    SERVICE_RESTRICTIONS_DIALOG,
}
