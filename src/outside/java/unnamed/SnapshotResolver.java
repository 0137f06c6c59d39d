/*
 * Bridges a surface snapshot of a fixed width and height to a future. attachCompleter wraps the
 * size and completer in a SnapshotRequest and passes the processor a snapshot task plus a second
 * runnable that also holds the completer.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SnapshotResolver implements CallbackToFutureAdapter.Resolver {
    public final SurfaceSnapshotProcessor processor;
    public final int width;
    public final int height;

    public SnapshotResolver(SurfaceSnapshotProcessor processor, int width, int height) {
        this.processor = processor;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int w = width;
        int h = height;
        SnapshotRequest callback = new SnapshotRequest(w, h, completer);
        SurfaceSnapshotProcessor processor = this.processor;
        processor.execute(new SnapshotTask(processor, callback), new ActivityRecreateTask(completer, 1));

        // CallbackToFutureAdapter uses the returned string only as a label in the future's
        // description.
        return "DefaultSurfaceProcessor#snapshot";
    }
}
