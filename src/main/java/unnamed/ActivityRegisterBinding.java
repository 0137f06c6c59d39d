package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_register: the FrameLayout root with an inner container, no bound variables.
 */
public final class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Empty: the inner container carries its own "binding_1" tag, so no view is looked up by id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public ActivityRegisterBinding(DataBindingComponent component, View view, FrameLayout rootLayout) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
    }

    public ActivityRegisterBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, viewsWithIds));
    }

    private ActivityRegisterBinding(DataBindingComponent component, View view, Object[] bound) {
        // The count is 2, but only bound[0] goes to the constructor; bound[1] is only cast.
        this(component, view, (FrameLayout) bound[0]);
        FrameLayout innerLayout = (FrameLayout) bound[1];
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
