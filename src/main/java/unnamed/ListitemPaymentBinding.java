package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for listitem_payment: none of its mapped views are kept, and it has no bound variables.
 */
public final class ListitemPaymentBinding extends ViewDataBinding {
    /**
     * Empty: each mapped view carries its own "binding_N" tag, so no view is looked up by id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public ListitemPaymentBinding(DataBindingComponent component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public ListitemPaymentBinding(DataBindingComponent component, View view) {
        this(component, view, 0);
        Object[] bound = mapBindings(component, view, 4, null, viewsWithIds);
        TextView paymentName = (TextView) bound[1];
        ImageView paymentIcon = (ImageView) bound[2];
        TextView paymentDetail = (TextView) bound[3];
        dirtyFlags = -1L;
        ((LinearLayout) bound[0]).setTag(null);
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
