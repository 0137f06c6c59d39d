package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_verification_code: a ConstraintLayout root holding the fragment container.
 */
public final class ActivityVerificationCodeBinding extends ContainerFragmentBase {
    /**
     * Empty: the container carries its own "binding_1" tag, so no view is looked up by id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public ActivityVerificationCodeBinding(DataBindingComponent component, View view, FrameLayout container) {
        super(component, view, container);
    }

    public ActivityVerificationCodeBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, viewsWithIds));
    }

    private ActivityVerificationCodeBinding(DataBindingComponent component, View view, Object[] bound) {
        // bound[0] is the ConstraintLayout root and bound[1] the FrameLayout container.
        this(component, view, (FrameLayout) bound[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bound[0]).setTag(null);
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
        // Accepts any variable without storing it.
        return true;
    }
}
