package unnamed

import androidx.compose.material3.tokens.TypographyKeyTokens

object TypographyDefaults {
    @JvmField
    val defaultValue: Int = 0

    /**
     * Touching the token forces its class to initialize along with this object.
     */
    init {
        // Loads the body-large token when this class is initialized.
        val tokens = TypographyKeyTokens.BodyLarge
    }
}
