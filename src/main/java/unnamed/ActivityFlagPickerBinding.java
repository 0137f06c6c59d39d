package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_flag_picker: a FrameLayout root and no bound variables.
 */
public final class ActivityFlagPickerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public ActivityFlagPickerBinding(DataBindingComponent component, View view, FrameLayout rootLayout) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
    }

    public ActivityFlagPickerBinding(DataBindingComponent component, View view) {
        this(component, view, (FrameLayout) mapBindings(component, view, 1, null, null)[0]);
        // -1L sets every bit, so all bindings are marked dirty. The invalidateAll call below then
        // schedules a full first bind.
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        // The binding is stored on the root view after its layout tag is cleared.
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
