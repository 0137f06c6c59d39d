package net.quarotro.android.payments.repo.paymentsettings.models.response

/**
 * The values InfoMessageResponse reads from its "style" string.
 */
enum class InfoMessageStyle {
    INFO,
    ERROR,
    WARNING,
}
