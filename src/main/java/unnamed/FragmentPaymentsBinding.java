/*
 * Data binding for a layout whose only mapped view is its root and which binds nothing.
 * Construction tags the root and marks the binding dirty; each pass only clears the flag, so
 * hasPendingBindings stays false until invalidateAll sets it again.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_payments, a layout with no mapped child views and no bound variables.
 */
public final class FragmentPaymentsBinding extends ViewDataBinding {
    public long dirtyFlags;

    public FragmentPaymentsBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // With no id table, the one slot holds the root at index 0.
        View root = (View) mapBindings(component, view, 1, null, null)[0];
        // All bits are set here; invalidateAll then narrows them to 1.
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Nothing is bound here, so only the pending state is cleared.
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable is reported as accepted, but none is stored, so no rebind follows.
        return true;
    }
}
