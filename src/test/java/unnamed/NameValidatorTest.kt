/*
 * Checks NameValidator's allowedNamePattern with Regex.matches, which must cover the whole input.
 * Each case passes the plate as the failure message.
 */
package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which licence plate input the add/edit vehicle field lets through. */
class NameValidatorTest {

    private val pattern = NameValidator().allowedNamePattern

    @Test
    fun latinAndNordicCentralEuropeanLettersDigitsSpacesDotsAndDashesAreAllowed() {
        // Covers ASCII letters in either case, spaces, dots, dashes, Swedish, Danish and German
        // letters, and Croatian letters.
        for (plate in listOf("ABC 123", "abc123", "M-AB.1234", "ÅÄÖ 99", "ÆØ ßÜ", "ČĆŠĐ čćšđ 1")) {
            assertTrue(plate, pattern.matches(plate))
        }
    }

    @Test
    fun anyOtherCharacterAnywhereInThePlateIsRefused() {
        // One refused character anywhere rejects the whole plate. Cyrillic letters are refused,
        // and so are tabs, underscores and slashes.
        for (plate in listOf("AB_123", "ABC!", "#ABC", "AB\t12", "ABC/12", "ЖЖЖ 123")) {
            assertFalse(plate, pattern.matches(plate))
        }
    }
}
