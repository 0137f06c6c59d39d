/*
 * Builds the button-bar binding from an inflated view: the public constructor maps ids to slots,
 * and the private one stores the separator, clears the root's tag, tags the root and marks the
 * binding dirty. Dirty flags are read and written under the instance lock, and executeBindings
 * only clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout dialog_button_bar, which the common data-binding mapper builds when
 * dialog_alert_basic binds its include: slot 0 is the root and slot 1 the separator. No variables
 * are bound.
 */
public class DialogButtonBarBindingImpl extends DialogButtonBarBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.separator, 1);
    }

    public DialogButtonBarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two slots and no includes; the separator's id reaches slot 1 through VIEWS_WITH_IDS.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private DialogButtonBarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (View) bindings[1]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; executeBindings resets it to 0, so hasPendingBindings is true
            // only between an invalidation and the next binding pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
