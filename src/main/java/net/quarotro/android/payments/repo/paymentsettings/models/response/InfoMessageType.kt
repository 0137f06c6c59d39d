package net.quarotro.android.payments.repo.paymentsettings.models.response

/**
 * The values InfoMessageResponse reads from its "messageType" string.
 */
enum class InfoMessageType {
    SUSPENDED,
    EXPIRED,
    INACTIVE,
    MULTIPLE,
    ABOUT_TO_EXPIRE,
}
