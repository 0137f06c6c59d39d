/*
 * View binding for a layout with a root RelativeLayout and eight child views tagged by id. It maps
 * and type-checks those views but binds no variables. The constructor maps the views, marks the
 * binding dirty and requests a rebind. executeBindings then only clears the dirty flags, and
 * setVariable and onFieldChange accept nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ItemPaymentAccountBinding extends BoundViewHolder {

    /**
     * Maps each child view id to its slot in the array returned by mapBindings; slot 0 is the
     * root, which has no entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; each read and write is synchronized on this binding.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.ll_item_container, 1);
        viewIds.put(R.id.tv_account_type, 2);
        viewIds.put(R.id.iv_vertical_line, 3);
        viewIds.put(R.id.tv_corp_company_name, 4);
        viewIds.put(R.id.ll_account_info, 5);
        viewIds.put(R.id.iv_card_icon, 6);
        viewIds.put(R.id.tv_card_number, 7);
        viewIds.put(R.id.tv_badge, 8);
    }

    public ItemPaymentAccountBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Delegates with 0 as the third argument, then maps the views; a view of an unexpected type
     * fails its cast with ClassCastException.
     */
    public ItemPaymentAccountBinding(DataBindingComponent component, View view) {
        this(component, view, 0);
        // Nine slots, one per tagged view; the indexes read below must agree with the order in
        // viewIds.
        Object[] bindings = mapBindings(component, view, 9, null, viewIds);
        // Checks the mapped view types.
        ImageView firstImage = (ImageView) bindings[6];
        ImageView secondImage = (ImageView) bindings[3];
        LinearLayout firstRow = (LinearLayout) bindings[5];
        LinearLayout secondRow = (LinearLayout) bindings[1];
        TextView firstText = (TextView) bindings[2];
        TextView secondText = (TextView) bindings[8];
        TextView thirdText = (TextView) bindings[7];
        TextView fourthText = (TextView) bindings[4];
        // Set to all ones first, then invalidateAll replaces it with 4; any nonzero value counts
        // as pending.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags under the lock but calls requestRebind() outside it.
            // hasPendingBindings() then reports true until executeBindings() resets the flags to 0.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return false;
    }
}
