package unnamed

/**
 * Contains the default values used by floating action button.
 */
object FabDimens {
    /** The size of the Fab. */
    val FabSize = 56.0f

    /** Equal to [FabSize]. */
    val SheetFabSize = FabSize
}
