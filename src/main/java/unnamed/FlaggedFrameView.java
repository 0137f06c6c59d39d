/*
 * Binds a layout with a FrameLayout root and no variables: one pendingFlag is raised by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under the
 * instance lock.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public final class FlaggedFrameView extends FrameLayoutBinding {
    public long pendingFlag;

    public FlaggedFrameView(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    public FlaggedFrameView(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects one view and element 0 becomes the frame root; pendingFlag starts
        // at -1, so it reads as pending until invalidateAll sets it to 1.
        this(dataBindingComponent, view, (FrameLayout) mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        pendingFlag = -1L;
        blocker.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlag = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPending = (this.pendingFlag != 0);
            return hasPending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlag = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
