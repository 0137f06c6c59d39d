/*
 * Binds an account dropdown row: the constructor maps seven child views into slots 1 to 7 of an
 * eight-slot array, tags the root and marks everything invalid. dirtyFlags alone tracks pending
 * work: invalidateAll sets it to 4 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class AccountInfoBinding extends BoundViewHolder {
    /**
     * Maps each child view id to its slot in the array returned by mapBindings; slot 0 is left for
     * the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; it is read and cleared under synchronized(this) in the
     * methods below.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.iv_selected_mark, 1);
        viewIdIndexes.put(R.id.tv_account_type, 2);
        viewIdIndexes.put(R.id.iv_vertical_line, 3);
        viewIdIndexes.put(R.id.tv_corp_company_name, 4);
        viewIdIndexes.put(R.id.ll_account_info, 5);
        viewIdIndexes.put(R.id.iv_card_icon, 6);
        viewIdIndexes.put(R.id.tv_card_number, 7);
    }

    public AccountInfoBinding(final Object o, final View view, final int fieldCount) {
        super(o, view, fieldCount);
    }

    /**
     * Binding of listitem_payment_account_dropdown: eight slots, the root LinearLayout at 0.
     */
    public AccountInfoBinding(final DataBindingComponent component, final View view) {
        this(component, view, 0);
        final Object[] bindings = mapBindings(component, view, 8, null, viewIdIndexes);
        // Checks the mapped view types.
        final ImageView firstImage = (ImageView) bindings[6];
        final ImageView secondImage = (ImageView) bindings[1];
        final ImageView thirdImage = (ImageView) bindings[3];
        final LinearLayout row = (LinearLayout) bindings[5];
        final TextView firstText = (TextView) bindings[2];
        final TextView secondText = (TextView) bindings[7];
        final TextView thirdText = (TextView) bindings[4];
        // All bits are set first; invalidateAll below replaces this with 4 at once.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to apply, executing only clears the pending flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldIndex, final Object o, final int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Every variable id is reported as not handled.
        return false;
    }
}
