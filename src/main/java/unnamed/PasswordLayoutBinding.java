package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

public final class PasswordLayoutBinding extends PasswordInputBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this object's monitor. Without it, a plain long write may be split in two.
     */
    public long mDirtyFlags;

    static {
        // Filled once at class load, mapping the view ids to 1, 2 and 3.
        sViewsWithIds.put(R.id.tv_password_label, 1);
        sViewsWithIds.put(R.id.ll_password, 2);
        sViewsWithIds.put(R.id.et_password, 3);
    }

    public PasswordLayoutBinding(DataBindingComponent bindingComponent, View root, EditText etPassword, LinearLayout linearPassword) {
        super(bindingComponent, root, etPassword, linearPassword);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            return j != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the whole mask to 1, replacing any earlier bits.
            this.mDirtyFlags = 1L;
        }
        // requestRebind() runs after the monitor is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
