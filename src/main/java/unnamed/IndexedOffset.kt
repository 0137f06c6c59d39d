/*
 * Exposes a read-only index paired with an integer offset.
 */
package unnamed

interface IndexedOffset {
    public val index: Int
    public val offset: Int
}
