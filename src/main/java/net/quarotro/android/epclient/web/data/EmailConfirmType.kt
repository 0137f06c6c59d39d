package net.quarotro.android.epclient.web.data

/**
 * Kinds of email that can be requested for confirmation.
 */
enum class EmailConfirmType {
    CONFIRMATION,
    RECEIPT,
}
