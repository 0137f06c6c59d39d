package unnamed

import androidx.compose.material3.tokens.ShapeKeyTokens

/**
 * Contains the default values used by floating action button.
 */
object FabDimens {
    /** The size of the Fab. */
    val FabSize = 56.0f

    /**
     * This only touches a token; its value is not kept.
     */
    init {
        ShapeKeyTokens.CornerLarge
    }

    /** Equal to [FabSize]. */
    val SheetFabSize = FabSize
}
