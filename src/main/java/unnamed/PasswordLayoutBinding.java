/*
 * Data binding for a password layout that has no bound variables, so a single dirty flag is its
 * only state. The public constructor maps the view tree into a four-slot array, and the private
 * one passes slot 3 as the EditText and slot 0 as the LinearLayout to the base binding before
 * requesting a first rebind. invalidateAll sets the flag, executeBindings clears it without
 * touching any view, and hasPendingBindings tests it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public final class PasswordLayoutBinding extends PasswordInputBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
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

    public PasswordLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // Slots 1 to 3 come from sViewsWithIds. The array has 4 entries, so index 3 is in range.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private PasswordLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] passwordViews) {
        this(dataBindingComponent, view, (EditText) passwordViews[3], (LinearLayout) passwordViews[0]);
        // Type-checked only; not passed to the binding
        LinearLayout passwordRow = (LinearLayout) passwordViews[2];
        TextView passwordLabel = (TextView) passwordViews[1];
        // -1 sets every bit. invalidateAll below then replaces it with 1.
        mDirtyFlags = -1L;
        llEnterPassword.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            this.mDirtyFlags = 1L;
        }
        // requestRebind() runs after the monitor is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable field is bound, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled, though none is stored.
        return true;
    }
}
