/*
 * Exposes three read-only integers: index, size and offset.
 */
package unnamed

public interface MatchPosition {
    public val index: Int

    public val size: Int

    public val offset: Int
}
