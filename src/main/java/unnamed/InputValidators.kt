package unnamed

import android.util.Patterns
import java.util.regex.Pattern

/**
 * The patterns the corporate forms check their text fields against.
 */
object InputValidators {
    /** A person's name: letters (with their accents), spaces, apostrophes, dots and hyphens. */
    val namePattern: Pattern = Pattern.compile("^[\\p{L}\\p{M}' .-]+$")

    /**
     * Letters and digits only, as a licence plate is written without spaces (the invoice delivery form checks its SDI
     * code, the recipient code of Italy's e-invoicing exchange, against it).
     */
    val licensePlatePattern: Pattern = Pattern.compile("^[A-Za-z0-9]+$")

    /** An e-mail address, as the app checks addresses elsewhere (android.util.Patterns). */
    val emailPattern: Pattern = Patterns.EMAIL_ADDRESS

    /** Whether the text is an e-mail address (emailPattern). */
    fun isValidEmail(text: String): Boolean = emailPattern.matcher(text).matches()

    /** Whether the text holds no surrogate characters (no emoji or other characters outside the basic plane). */
    fun hasNoSurrogates(text: String): Boolean = text.none { it.isSurrogate() }
}
