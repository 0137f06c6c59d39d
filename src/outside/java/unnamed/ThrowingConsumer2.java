/*
 * Consumer for camera event items. If the item's source state is closed, it closes the item's
 * resource at once. Otherwise it hands the item to the owner's executor as an ItemProcessRunnable.
 * Any throwable raised along the way is rethrown unchanged.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ThrowingConsumer2 implements Consumer {
    public final CameraEvent owner;

    public ThrowingConsumer2(CameraEvent owner) {
        this.owner = owner;
    }


    @Override
    public final void accept(Object obj) {
        try {
            CameraEvent.Item item = (CameraEvent.Item) obj;

            // Items that arrive after the source has closed are released here rather than queued
            // for processing.
            if (item.getSource().state.closed) {
                item.getResource().close();
            } else {
                CameraEvent cameraEvent = this.owner;
                cameraEvent.executor.execute(new ItemProcessRunnable(cameraEvent, item));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
