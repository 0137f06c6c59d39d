package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for a layout with no variables; only the two static ids are tracked.
 */
public final class ZoomInMoreBinding extends ZoomInMoreBindingBase {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps each view id to its index in the binding's view array.
        viewsWithIds.put(IdResources2.tv_zoom_in_more_title, 1);
        viewsWithIds.put(IdResources2.tv_zoom_in_more_description, 2);
    }

    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        // Any nonzero dirty flag means a rebind is pending.
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized(this) {
            // Marks everything dirty and then calls o to request a rebind.
            this.dirtyFlags = 1L;
        }

        o();
    }

    @Override
    public final boolean m(int fieldId, int propertyId, Object object) {
        // No observables are bound, so a field change never dirties the binding.
        return false;
    }

    @Override
    public final boolean s(Object variable) {
        // Returns true for every variable even though none is stored.
        return true;
    }

    public ZoomInMoreBinding(DataBindingComponent bindingComponent, View view, LinearLayout layout) {
        super(bindingComponent, view, layout);
    }
}
