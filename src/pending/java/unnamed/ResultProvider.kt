package unnamed

/**
 * Subclasses supply the ImageRequest returned by resolve.
 */
abstract class ResultProvider {
    abstract fun resolve(): ImageRequest
}
