package net.quarotro.android.phoneverification.legacy.ui

/**
 * Stages of the legacy verification-code screen. LegacyVerificationCodeObserver branches on the
 * ordinal, so the constants keep that order.
 */
enum class LegacyVerificationCodeViewState {
    START,
    PIN_CODE_CHANGED,
    PIN_CODE_REQUEST,
    PIN_CODE_REQUEST_SUCCEEDED,
    PIN_CODE_REQUEST_FAILED,
    PIN_CODE_RECEIVED,
    PIN_CODE_VERIFY,
    PIN_CODE_VERIFICATION_SUCCEEDED,
    PIN_CODE_VERIFICATION_FAILED,
    MAX_SMS_REQUESTED,
}
