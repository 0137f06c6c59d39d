package net.quarotro.android.payments.repo.paymentsettings.models.response

/**
 * The values InfoMessageResponse reads from its "section" string.
 */
enum class InfoMessageSection {
    B2C,
    B2B,
}
