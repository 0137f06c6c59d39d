/*
 * Binds item_permit, which has no variables. The constructor maps its single root view and marks
 * everything pending, and the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_permit, a layout with no bound variables: only the dirty flag is kept.
 */
public final class ItemPermitBinding extends ViewDataBinding {
    public long dirtyFlags;

    public ItemPermitBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // The one slot is the root view, and the result is dropped because no child view is kept.
        mapBindings(bindingComponent, view, 1, null, null);
        this.dirtyFlags = -1L;
        // Clears the root's layout tag after mapping, and setRootTag then stores this binding on
        // the root.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns false for every variable id, since this layout declares no variables.
        return false;
    }
}
