package unnamed

/**
 * The acquisition navigation as the nav graph and its screens see it: with the routes it builds
 * its targets from.
 */
interface AcquisitionNavigationInternal {
    fun routes(): ComposeContent
}
