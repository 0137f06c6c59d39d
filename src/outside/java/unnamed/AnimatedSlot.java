/*
 * Slot whose only tracked state is a long guarded by the object's lock: finish sets it to 2 and
 * then requests an update, reset sets it back to 0, and isActive reports whether it is nonzero.
 * canHandle and onResult always return false.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public final class AnimatedSlot extends AbstractSlot {
    public long state;

    @Override // unnamed.AbstractSlot
    public final boolean canHandle(Object obj) {
        return false;
    }

    @Override // unnamed.AbstractSlot
    public final void finish() {
        synchronized (this) {
            this.state = 2L;
        }
        // The update request is made after the lock is released, not inside the synchronized
        // block.
        requestUpdate();
    }

    @Override // unnamed.AbstractSlot
    public final boolean isActive() {
        synchronized (this) {
            return this.state != 0;
        }
    }

    @Override // unnamed.AbstractSlot
    public final boolean onResult(int i, int i2, Object obj) {
        return false;
    }

    @Override // unnamed.AbstractSlot
    public final void reset() {
        synchronized (this) {
            this.state = 0L;
        }
    }

    public AnimatedSlot(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }
}
