/*
 * Stateless provider function; every call returns null.
 */
package unnamed

internal object NullProvider : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
