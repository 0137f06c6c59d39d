/*
 * Data binding for a linear layout with two identified text views. The dirty state lives in
 * mDirtyFlags: j sets it to 1 and then calls o, e clears it to 0, and h reports whether it is
 * nonzero. m returns false and s returns true for any argument.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

public final class OutOfCoverageBinding extends ContainerViewHolder {
    /**
     * Records the title view id at index 1 and the description view id at index 2. This runs once
     * when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(IdResources2.tv_out_of_coverage_title, 1);
        sViewsWithIds.put(IdResources2.tv_out_of_coverage_description, 2);
    }

    public OutOfCoverageBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout) {
        super(dataBindingComponent, view, linearLayout);
    }

    @Override
    public final void e() {
        // Every read and write of mDirtyFlags is under this object's monitor, so h sees the latest
        // set or clear from another thread.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(Object obj) {
        return true;
    }
}
