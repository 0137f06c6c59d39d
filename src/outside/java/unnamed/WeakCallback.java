/*
 * Action that keeps its target only through a WeakReference. When executed, it calls onCallback if
 * the target has not been garbage collected, and otherwise does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallback extends ActionHandler5 {
    public final WeakReference targetRef;

    public WeakCallback(WeakCallbackTarget target) {
        this.targetRef = new WeakReference(target);
    }

    @Override
    public final void execute() {
        // The reference is read once into a local, so the target cannot be cleared between the
        // null check and the call.
        WeakCallbackTarget target = (WeakCallbackTarget)this.targetRef.get();
        if (target != null) {
            target.onCallback();
        }

    }
}
