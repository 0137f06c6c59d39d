package unnamed

import android.util.Patterns
import java.util.regex.Pattern

/**
 * The patterns the corporate forms check their text fields against.
 */
object InputValidators {
    /** A person's name: letters (with their accents), spaces, apostrophes, dots and hyphens. */
    val namePattern: Pattern = Pattern.compile("^[\\p{L}\\p{M}' .-]+$")

    /** An e-mail address, as the app checks addresses elsewhere (android.util.Patterns). */
    val emailPattern: Pattern = Patterns.EMAIL_ADDRESS

    /** Whether the text is an e-mail address (emailPattern). */
    fun isValidEmail(text: String): Boolean = emailPattern.matcher(text).matches()

    /** Whether the text holds no surrogate characters (no emoji or other characters outside the basic plane). */
    fun hasNoSurrogates(text: String): Boolean = text.none { it.isSurrogate() }
}
