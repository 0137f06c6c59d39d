package net.quarotro.android.accountpage.common.utils

/**
 * The outcome of checking one account detail field: valid, not in the expected format, or left
 * blank where the market requires it.
 */
enum class ValidationResult {
    VALID,
    INCORRECT_FORMAT,
    BLANK_WHEN_REQUIRED,
    ;

    /** Only VALID lets the form save. */
    fun isValid(): Boolean = this == VALID
}
