package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_payment_account_info: none of its mapped views are kept, and it has no bound
 * variables.
 */
public final class ItemPaymentAccountInfoBinding extends ViewDataBinding {
    /**
     * Empty: each mapped view carries its own "binding_N" tag, so no view is looked up by id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public ItemPaymentAccountInfoBinding(DataBindingComponent component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public ItemPaymentAccountInfoBinding(DataBindingComponent component, View view) {
        this(component, view, 0);
        // The 9 slots run from the RelativeLayout root at 0 to the footer text at 8; they are
        // only cast.
        Object[] bound = mapBindings(component, view, 9, null, viewsWithIds);
        LinearLayout headerLayout = (LinearLayout) bound[1];
        TextView headerText = (TextView) bound[2];
        LinearLayout detailsLayout = (LinearLayout) bound[3];
        ImageView accountIcon = (ImageView) bound[4];
        TextView firstDetailText = (TextView) bound[5];
        TextView secondDetailText = (TextView) bound[6];
        TextView thirdDetailText = (TextView) bound[7];
        TextView footerText = (TextView) bound[8];
        dirtyFlags = -1L;
        ((RelativeLayout) bound[0]).setTag(null);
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
