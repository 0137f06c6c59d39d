package unnamed

/**
 * Holds the two callbacks that a screen calls for its primary and secondary actions.
 */
interface ActionCallbacks2 {
    val primaryAction: (() -> Unit)
    val secondaryAction: (() -> Unit)
}
