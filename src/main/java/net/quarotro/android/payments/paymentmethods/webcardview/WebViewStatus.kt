package net.quarotro.android.payments.paymentmethods.webcardview

/**
 * Where the card web view's page load stands.
 */
enum class WebViewStatus {
    IDLE,
    LOADING,
    READY,
    ERROR,
    RELOAD,
}
