package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public final class FlaggedFrameView extends FrameLayoutBinding {
    /**
     * Nonzero means a rebind is pending; every read and write of it happens under the instance
     * lock.
     */
    public long pendingFlag;

    public FlaggedFrameView(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    @Override
    public final void e() {
        synchronized (this) {
            // Clears the pending state once the bindings have been executed.
            this.pendingFlag = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            boolean hasPending = (this.pendingFlag != 0);
            return hasPending;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.pendingFlag = 1;
        }
        // Called outside the lock so that the follow-up work does not run while the monitor is
        // held.
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(Object obj) {
        // Accepts any variable without storing it.
        return true;
    }
}
