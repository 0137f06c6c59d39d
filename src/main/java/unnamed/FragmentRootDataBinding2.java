/*
 * Data-binding class for a layout made of a ConstraintLayout root holding a FrameLayout. It binds
 * no variables and watches no observable fields. Its only state is dirtyFlags, which every method
 * reads or writes under the instance lock. The private constructor marks the binding dirty and
 * ends with invalidateAll, so a rebind is requested as soon as the object exists.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FragmentRootDataBinding2 extends ActivityUpdatePhoneBinding {
    /**
     * Maps the fragment_root id to slot 1 of the array that mapBindings fills, which the private
     * constructor reads as the FrameLayout.
     */
    public static final SparseIntArray viewIdToLayout = new SparseIntArray();
    /**
     * Pending-change bits, touched only inside synchronized blocks. Zero means no rebind is
     * pending.
     */
    public long dirtyFlags;

    static {
        viewIdToLayout.put(R.id.fragment_root, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing depends on variables, so executing the bindings only clears the pending
            // bits.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so a check made in between already
        // reports pending work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    public FragmentRootDataBinding2(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    public FragmentRootDataBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 2 bound views from the view tree, using viewIdToLayout to place
        // them.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, viewIdToLayout));
    }

    private FragmentRootDataBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bound) {
        // bound[0] is the ConstraintLayout root and bound[1] the FrameLayout.
        this(dataBindingComponent, view, (FrameLayout) bound[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bound[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
