/*
 * Data binding for a layout whose root is a ConstraintLayout and which has one child tagged with
 * an id, fragmentRoot. It binds no variables, so its only work is tracking a dirty flag. The
 * constructor maps the views, clears the container's tag, sets the root tag and then invalidates,
 * which marks the binding dirty and requests a rebind. executeBindings then clears the flag. Every
 * read and write of dirtyFlags happens under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FragmentRootDataBinding extends ActivityMessageCenterBinding {

    /**
     * Maps the fragmentRoot id to index 1 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Set to -1 during construction, 1 after invalidateAll, and 0 once executeBindings has run.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragmentRoot, 1);
    }

    public FragmentRootDataBinding(DataBindingComponent component, View view) {
        // The count of 2 covers bindings[0], the root, and bindings[1], the fragment root.
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private FragmentRootDataBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.rootContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // No bound variables, so only the dirty flags are cleared
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first executeBindings, and again after each
            // invalidateAll.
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
