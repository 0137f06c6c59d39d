package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the map_find_footer_out_of_coverage layout, which binds no variables: only the dirty flag is tracked.
 */
public final class FooterOutOfCoverageBinding extends MapFindFooterOutOfCoverageBinding {
    public long dirtyFlags;

    public FooterOutOfCoverageBinding(DataBindingComponent bindingComponent, View view) {
        // The layout's views are found by their binding tags only, so no id table is passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private FooterOutOfCoverageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        // All bits are set so the first executeBindings pass refreshes every bound expression.
        this.dirtyFlags = -1L;
        this.rootContainer.setTag(null);
        // The binding is stored on the root view, so it can later be recovered from the view itself.
        view.setTag(R.id.dataBinding, this);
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
            return this.dirtyFlags != 0L;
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
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
