/*
 * Contract for supplying a PinnedItem, with a nested contract for releasing.
 */
package unnamed

public interface ResourceProvider {
    public fun resource(): PinnedItem

    public interface Releasable {
        public fun release()
    }
}
