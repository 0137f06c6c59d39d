package io.mitavik.utils.validators

/**
 * Utility object for performing password strength and legacy password validation checks.
 *
 * It is configured with a standard set of rules, including minimum and maximum length, and
 * requires the presence of special characters, lowercase letters, uppercase letters, and numbers
 * for the strongest check.
 */
object PasswordValidator {

    /**
     * Verifies the password against all standard strength requirements (length, special characters,
     * lowercase, uppercase, and numbers).
     *
     * This function is annotated with `@JvmStatic` so it can be called statically from Java code.
     *
     * @param password The password string to be validated.
     * @return A `VerifiedPasswordState` object containing boolean flags for each validation check
     * and an overall flag indicating if all requirements were met.
     */
    @JvmStatic
    fun verifyPassword(password: String): VerifiedPasswordState {
        // Only these seven symbols count as special, so characters such as '*', '-' or a space
        // leave this false.
        val hasSpecialCharacters = Regex(".*([!@#\$%^&]).*+").matches(password)
        // Bounds are inclusive: 8 and 25 characters pass, 7 and 26 fail.
        val hasCorrectLength = password.length in 8..25
        // Only ASCII letters match, so an accented lowercase letter such as 'é' does not satisfy
        // this check.
        val hasLowerCase = Regex(".*([a-z]).*+").matches(password)
        val hasUpperCase = Regex(".*([A-Z]).*+").matches(password)
        val hasDigits = Regex(".*([0-9]).*").matches(password)

        // Every individual flag is still returned, even when this is false.
        val matchesAll =
            hasSpecialCharacters && hasCorrectLength && hasLowerCase && hasUpperCase && hasDigits
        return VerifiedPasswordState(
            hasSpecialCharacters,
            hasCorrectLength,
            hasLowerCase,
            hasUpperCase,
            hasDigits,
            matchesAll
        )
    }

    /**
     * Verifies the password against the legacy requirements: length, lowercase letters and digits.
     *
     * @param password The password string to be validated.
     * @return A `VerifiedLegacyPasswordState` object containing boolean flags for each validation
     * check and an overall flag indicating if all legacy requirements were met.
     */
    fun verifyLegacyPassword(password: String) = VerifiedLegacyPasswordState(
        isHasCorrectLength = password.length in 8..25,
        isHasLowerCase = Regex(".*([a-z]).*+").matches(password),
        isHasDigits = Regex(".*([0-9]).*").matches(password),
    ).let {
        // MatchesAll is derived after construction, so it always agrees with the three flags.
        it.copy(matchesAll = it.isHasCorrectLength && it.isHasLowerCase && it.isHasDigits)
    }
}
