package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

public final class PasswordLayoutBinding extends PasswordLayoutBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this object's monitor. Without it, a plain long write may be split in two.
     */
    public long mDirtyFlags;

    static {
        // Filled once at class load, mapping the layout ids to 1, 2 and 3.
        sViewsWithIds.put(LayoutIds.tv_password_label, 1);
        sViewsWithIds.put(LayoutIds.ll_password, 2);
        sViewsWithIds.put(LayoutIds.et_password, 3);
    }

    public PasswordLayoutBinding(DataBindingComponent bindingComponent, View root, EditText etPassword, LinearLayout linearPassword) {
        super(bindingComponent, root, etPassword, linearPassword);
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
            long j = this.mDirtyFlags;
            return j != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Sets the whole mask to 1, replacing any earlier bits.
            this.mDirtyFlags = 1L;
        }
        // o() runs after the monitor is released.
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
