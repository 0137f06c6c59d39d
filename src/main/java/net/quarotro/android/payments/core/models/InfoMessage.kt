package net.quarotro.android.payments.core.models

/**
 * A banner message of the payment settings (InfoMessageMapper builds it from the server's
 * InfoMessageResponse); style, type and section are null when the server sent an unknown value.
 */
data class InfoMessage(
    val title: String,
    val message: String,
    val style: Style?,
    val type: Type?,
    val section: Section?,
) {
    enum class Style {
        ERROR,
        WARNING,
        INFO,
    }

    enum class Type {
        ABOUT_TO_EXPIRE,
        EXPIRED,
        SUSPENDED,
        INACTIVE,
        MULTIPLE,
    }

    enum class Section {
        B2C,
        B2B,
    }
}
