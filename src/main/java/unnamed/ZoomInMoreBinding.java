/*
 * Data binding for a layout with a LinearLayout root and two text views but no bound variables.
 * The only state is a dirty flag that records whether a rebind is pending. invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

public final class ZoomInMoreBinding extends MapFindFooterZoomInMoreBinding {

    /**
     * Maps each view id to its binding slot; slot 0 is the root layout, which is why three slots
     * are mapped below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.tv_zoom_in_more_title, 1);
        viewsWithIds.put(R.id.tv_zoom_in_more_description, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view, so executing the bindings only clears the pending
            // state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A flag of zero means no rebind is pending; a nonzero value, such as the 1 set by
            // invalidateAll, means one is.
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Marks everything dirty and then requests a rebind.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ZoomInMoreBinding(DataBindingComponent bindingComponent, View view, LinearLayout layout) {
        super(bindingComponent, view, layout);
    }

    public ZoomInMoreBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects three views from the hierarchy, and the entry at index 0 becomes
        // the root LinearLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private ZoomInMoreBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (LinearLayout) bindings[0]);
        // All bits are set first; invalidateAll then resets the flag to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        this.rootContainer.setTag(null);
        // The tag lets the binding be looked up later from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
