/*
 * Runnable that, when run, removes its stored CapturedItem from the owner's pendingCaptures, so
 * the removal can be deferred or posted elsewhere.
 */
package unnamed;

public final class ListenerRemovalTask implements Runnable {
    public final CaptureController owner;
    public final CapturedItem item;

    public ListenerRemovalTask(CaptureController owner, CapturedItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        CapturedItem item = this.item;
        owner.pendingCaptures.remove(item);
    }
}
