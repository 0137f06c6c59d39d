package unnamed

/**
 * Makes sure the options a parking flow needs (such as the vehicle) are selected before it goes
 * on; false when that could not be done in time.
 */
interface PreselectionHandler {
    suspend fun ensureOptionsAreSelected(): Boolean
}
