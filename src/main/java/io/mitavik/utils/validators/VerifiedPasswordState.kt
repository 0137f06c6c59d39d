package io.mitavik.utils.validators

/**
 * Represents the detailed validation state of a modern password.
 *
 * @property isHasSpecialCharacters `true` if the password contains special characters (e.g., !@#$%^&).
 * @property isHasCorrectLength `true` if the password is within the minimum and maximum length bounds.
 * @property isHasLowerCase `true` if the password contains at least one lowercase letter.
 * @property isHasUpperCase `true` if the password contains at least one uppercase letter.
 * @property isHasDigits `true` if the password contains at least one digit.
 * @property matchesAll `true` if all password strength requirements are met.
 */
data class VerifiedPasswordState(
    val isHasSpecialCharacters: Boolean = false,
    val isHasCorrectLength: Boolean = false,
    val isHasLowerCase: Boolean = false,
    val isHasUpperCase: Boolean = false,
    val isHasDigits: Boolean = false,
    val matchesAll: Boolean = false
)
