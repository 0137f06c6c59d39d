package net.quarotro.android.phoneverification.ui.state

/**
 * What went wrong on the verification-code screen, if anything.
 */
enum class VerificationErrorType {
    NONE,
    INVALID_CODE,
    NETWORK_ERROR,
    REGISTRATION_FAILED,
}
