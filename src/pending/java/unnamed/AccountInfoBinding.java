package unnamed;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the account info row; it has no variables, so only the dirty flags hold state.
 */
public final class AccountInfoBinding extends BoundViewHolder {
    /**
     * Maps view ids to their index in the bound view array; it is filled once in the static block.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(IdResources.iv_selected_mark, 1);
        viewIdIndexes.put(IdResources.tv_account_type, 2);
        viewIdIndexes.put(IdResources.iv_vertical_line, 3);
        viewIdIndexes.put(IdResources.tv_corp_company_name, 4);
        viewIdIndexes.put(IdResources.ll_account_info, 5);
        viewIdIndexes.put(IdResources.iv_card_icon, 6);
        viewIdIndexes.put(IdResources.tv_card_number, 7);
    }

    public AccountInfoBinding(final Object o, final View view, final int fieldCount) {
        super(o, view, fieldCount);
    }

    @Override
    public final void resetState() {
        // Dirty flags are read and written under this object's lock so rebinds across threads see
        // a consistent value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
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
            // Value 4 marks everything dirty; since the binding has no variables, this bit stands
            // for the full invalidation.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldIndex, final int fieldId, final Object o) {
        // There are no observable fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final Object o) {
        // No variables are accepted, so every variable id is reported as not handled.
        return false;
    }
}
