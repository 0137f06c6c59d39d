package io.mitavik.utils.validators

/**
 * Represents the validation state for a legacy password check.
 * This checks only for core requirements like length, lowercase, and digits.
 *
 * @property isHasCorrectLength `true` if the password is within the minimum and maximum length bounds.
 * @property isHasLowerCase `true` if the password contains at least one lowercase letter.
 * @property isHasDigits `true` if the password contains at least one digit.
 * @property matchesAll `true` if all legacy requirements are met.
 */
data class VerifiedLegacyPasswordState(
    val isHasCorrectLength: Boolean = false,
    val isHasLowerCase: Boolean = false,
    val isHasDigits: Boolean = false,
    val matchesAll: Boolean = false
)
