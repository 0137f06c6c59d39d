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
}
