package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a root layout with no variables; only a dirty flag is tracked.
 */
public final class FragmentRootDataBinding extends FragmentRootBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The fragment root view is registered under index 1.
        sparseIntArray.put(ViewIds.fragmentRoot, 1);
    }

    public FragmentRootDataBinding(CaptureCallbacks captureCallbacks, View view, ConstraintLayout constraintLayout) {
        super(captureCallbacks, view, constraintLayout);
    }

    // No bound variables, so only the dirty flags are cleared
    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Any set dirty bit means bindings are pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // All bindings are marked dirty before the rebind is requested.
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        // No variables exist, so no change is ever observed.
        return false;
    }

    @Override
    public final boolean s(Object obj) {
        // Returns true for any variable.
        return true;
    }
}
