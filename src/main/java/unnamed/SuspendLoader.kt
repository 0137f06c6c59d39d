package unnamed

/**
 * Loads the data the card web view shows; null when there is none to show.
 */
interface SuspendLoader {
    suspend fun load(): WebData?
}
