package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for a dialog with a close button; it has no variables, so setting one always
 * returns false.
 */
public final class DialogCloseBinding extends DialogCloseBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps the title, close button and divider ids to their binding indices.
        sViewsWithIds.put(ViewIds2.tv_dialog_title, 1);
        sViewsWithIds.put(ViewIds2.iv_dialog_close_button, 2);
        sViewsWithIds.put(ViewIds2.divider_top, 3);
    }

    public DialogCloseBinding(DataBindingComponent dataBindingComponent, View view, View contentView, FrameLayout container) {
        super(dataBindingComponent, view, contentView, container);
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            if (flags != 0) {
                return true;
            }
            // Reached only when flags is zero, so the result is always false here.
            return flags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Marks the binding dirty, then asks for a rebind.
            this.mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int index, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(Object object) {
        return false;
    }
}
