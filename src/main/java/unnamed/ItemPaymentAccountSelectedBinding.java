/*
 * Binds the selected payment account row, which nests the account info binding. Each pending
 * check, invalidation and execution here is also passed on to that included binding, so the two
 * always rebind together. No variables feed any view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_payment_account_selected: slot 0 is the root container, slot 1 the included
 * item_payment_account_info and slot 2 the image. No variables are bound.
 */
public final class ItemPaymentAccountSelectedBinding extends ViewDataBinding {
    /**
     * Describes the three slots; the static block below fills in the includes of slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public final RelativeLayout container;
    public final ImageView imageView;
    public final ItemPaymentAccountInfoBinding includedAccount;
    public long dirtyFlags;

    static {
        // Root slot 0 holds one include, the item_payment_account_info layout, which is mapped to
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"item_payment_account_info"}, new int[] {1}, new int[] {R.layout.item_payment_account_info});
    }

    public ItemPaymentAccountSelectedBinding(DataBindingComponent component, View view) {
        // Three slots; slot 1 is an included layout, which is why sIncludes is passed.
        this(component, view, mapBindings(component, view, 3, sIncludes, null));
    }

    private ItemPaymentAccountSelectedBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1);
        this.container = (RelativeLayout) bindings[0];
        this.imageView = (ImageView) bindings[2];
        this.includedAccount = (ItemPaymentAccountInfoBinding) bindings[1];
        // -1 marks every bit dirty; invalidateAll below then lowers it to the single bit 2.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        // The parent link lets changes in the included binding reach this binding.
        setContainedBinding(this.includedAccount);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The included binding runs after this one's flags are cleared, and it clears its own
        // pending state.
        executeBindingsOn(this.includedAccount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding's flags are set or the included binding reports pending
        // bindings.
        return this.includedAccount.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding sets; the include is invalidated as well before
            // a rebind is requested.
            this.dirtyFlags = 2L;
        }
        this.includedAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false, so no variable id is accepted; the info binding returns true for any id.
        return false;
    }
}
