package unnamed

import androidx.compose.material3.tokens.TypographyKeyTokens

object TypographyTokenHolder {

    private val BodyLarge = TypographyKeyTokens.BodyLarge

    /**
     * DEFAULT_VALUE is a constant zero and does not depend on BodyLarge.
     */
    val DEFAULT_VALUE = 0
}
