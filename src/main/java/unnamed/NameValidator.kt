/*
 * Compiles a pattern of Latin letters, digits, listed accented letters, space, dot and hyphen.
 */
package unnamed

import kotlin.text.Regex

class NameValidator {
    val allowedNamePattern: Regex = Regex(ALLOWED_NAME_REGEX_PATTERN)

    companion object {
        private const val ALLOWED_NAME_REGEX_PATTERN = "[a-zA-Z0-9äöüÄÖÜßÅÆØČĆŠĐåæøčćšđ .-]+$"
    }
}
