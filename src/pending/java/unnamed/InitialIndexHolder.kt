package unnamed

import androidx.compose.material3.tokens.TypographyKeyTokens

/**
 * initialIndex is 0, so counting starts from the first element.
 */
object InitialIndexHolder {
    const val initialIndex = 0
    val edgeDistance = TypographyKeyTokens.BodyLarge
}
