/*
 * Runnable that passes one stored int to method d of each callback in a linked hash set, in
 * insertion order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CameraCallbackRunner2 implements Runnable {
    public final LinkedHashSet callbacks;
    public final int value;

    public CameraCallbackRunner2(LinkedHashSet linkedHashSet, int i) {
        this.callbacks = linkedHashSet;
        this.value = i;
    }

    @Override
    public final void run() {
        // The set is held by reference, so callbacks added before run executes are included.
        Iterator iterator = this.callbacks.iterator();
        while (iterator.hasNext()) {
            ((androidx.camera.camera2.internal.t) iterator.next()).d(this.value);
        }
    }
}
