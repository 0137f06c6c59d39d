package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public final class FlaggedFrameViewAlt extends FrameContainerBinding {
    /**
     * Same pending-flag scheme as FlaggedFrameView: nonzero means pending, and all access is under
     * the lock.
     */
    public long pendingFlag;

    public FlaggedFrameViewAlt(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.pendingFlag = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.pendingFlag != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.pendingFlag = 1;
        }
        // Runs outside the synchronized block so the lock is not held during the follow-up work.
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(Object obj) {
        // Every variable is accepted and ignored.
        return true;
    }
}
