/*
 * Runnable that copies a captured width and height into a SizeTracker and calls onSizeChanged once
 * if either differed.
 */
package unnamed;

public final class LayoutUpdater implements Runnable {

    public final SizeTracker tracker;

    public final int width;

    public final int height;

    public LayoutUpdater(SizeTracker tracker, int width, int height) {
        this.tracker = tracker;
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SizeTracker tracker = this.tracker;
        // Comparison happens before the write; e.g. tracker 100x50 and update 100x60 gives changed
        // false, then true from height, so one notification.
        boolean changed = tracker.width != this.width;
        tracker.width = this.width;
        if (tracker.height != this.height) {
            tracker.height = this.height;
            changed = true;
        }
        if (changed) {
            tracker.onSizeChanged();
        }
    }
}
