/*
 * A data binding that tracks a single dirty bit. j sets the flag to 1 and then calls o, e resets
 * it to 0, and h reports whether any flag is set. All three read or write dirtyFlags while holding
 * this binding's monitor, so calls from different threads see a consistent value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public final class DirtyViewBinding extends PlaceholderBinding {

    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0L)
                return false;

            return true;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // o runs after the lock is released, once the flag has already been set.
        o();
    }

    /**
     * Maps the placeholder view id to 1; this is the only entry.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds2.fragment_placeholder, 1);
    }

    /**
     * m reports false for every variable id, and s reports true for any object.
     */
    @Override
    public final boolean m(int id, int idx, Object object) {
        return false;
    }

    @Override
    public final boolean s(Object object) {
        return true;
    }

    public DirtyViewBinding(DataBindingComponent component, View view, FrameLayout layout) {
        super(component, view, layout);
    }
}
